package app.proto;

import bto.se.a;
import bto.se.e3;
import bto.se.l1;
import bto.se.s1.k;
import bto.se.t1;
import bto.se.u;
import bto.se.v0;
import bto.se.z;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProducerSpec extends l1<ProducerSpec, ProducerSpec.Builder> implements ProducerSpecOrBuilder {
    private static final ProducerSpec DEFAULT_INSTANCE;
    private static volatile e3<ProducerSpec> PARSER = null;
    public static final int PRODUCER_NOTIFICATION_CHANNEL_FIELD_NUMBER = 7;
    public static final int REQUIREMENTS_FIELD_NUMBER = 1;
    public static final int RULES_FIELD_NUMBER = 6;
    private k<String> requirements_ = l1.io();
    private k<Rule2> rules_ = l1.io();
    private String producerNotificationChannel_ = "";

    private ProducerSpec() {
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public int getRulesCount() {
        return this.rules_.size();
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public Rule2 getRules(int index) {
        return this.rules_.get(index);
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public List<Rule2> getRulesList() {
        return this.rules_;
    }

    public RuleOrBuilder getRulesOrBuilder(int index) {
        return this.rules_.get(index);
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }

    private void ensureRulesIsMutable() {
        k<Rule2> tmp = this.rules_;
        if (!tmp.T1()) {
            this.rules_ = l1.Co(tmp);
        }
    }

    private void setRules(int index, Rule2 value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.set(index, value);
    }

    private void addRules(Rule2 value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.add(value);
    }

    private void addRules(int index, Rule2 value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.add(index, value);
    }

    private void addAllRules(Iterable<? extends Rule2> values) {
        ensureRulesIsMutable();
        a.z1(values, this.rules_);
    }

    private void clearRules() {
        this.rules_ = l1.io();
    }

    private void removeRules(int index) {
        ensureRulesIsMutable();
        this.rules_.remove(index);
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public String getProducerNotificationChannel() {
        return this.producerNotificationChannel_;
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public u getProducerNotificationChannelBytes() {
        return u.E(this.producerNotificationChannel_);
    }

    private void setProducerNotificationChannel(String value) {
        value.getClass();
        this.producerNotificationChannel_ = value;
    }

    private void clearProducerNotificationChannel() {
        this.producerNotificationChannel_ = getDefaultInstance().getProducerNotificationChannel();
    }

    private void setProducerNotificationChannelBytes(u value) {
        a.u3(value);
        this.producerNotificationChannel_ = value.J0();
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public List<String> getRequirementsList() {
        return this.requirements_;
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public int getRequirementsCount() {
        return this.requirements_.size();
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public String getRequirements(int index) {
        return this.requirements_.get(index);
    }

    @Override // app.proto.ProducerSpecOrBuilder
    public u getRequirementsBytes(int index) {
        return u.E(this.requirements_.get(index));
    }

    private void ensureRequirementsIsMutable() {
        k<String> tmp = this.requirements_;
        if (!tmp.T1()) {
            this.requirements_ = l1.Co(tmp);
        }
    }

    private void setRequirements(int index, String value) {
        value.getClass();
        ensureRequirementsIsMutable();
        this.requirements_.set(index, value);
    }

    private void addRequirements(String value) {
        value.getClass();
        ensureRequirementsIsMutable();
        this.requirements_.add(value);
    }

    private void addAllRequirements(Iterable<String> values) {
        ensureRequirementsIsMutable();
        a.z1(values, this.requirements_);
    }

    private void clearRequirements() {
        this.requirements_ = l1.io();
    }

    private void addRequirementsBytes(u value) {
        a.u3(value);
        ensureRequirementsIsMutable();
        this.requirements_.add(value.J0());
    }

    public static ProducerSpec parseFrom(ByteBuffer data) throws t1 {
        return l1.Qo(DEFAULT_INSTANCE, data);
    }

    public static ProducerSpec parseFrom(ByteBuffer data, v0 extensionRegistry) throws t1 {
        return l1.Ro(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProducerSpec parseFrom(u data) throws t1 {
        return l1.Ko(DEFAULT_INSTANCE, data);
    }

    public static ProducerSpec parseFrom(u data, v0 extensionRegistry) throws t1 {
        return l1.Lo(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProducerSpec parseFrom(byte[] data) throws t1 {
        return l1.So(DEFAULT_INSTANCE, data);
    }

    public static ProducerSpec parseFrom(byte[] data, v0 extensionRegistry) throws t1 {
        return l1.To(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProducerSpec parseFrom(InputStream input) throws IOException {
        return l1.Io(DEFAULT_INSTANCE, input);
    }

    public static ProducerSpec parseFrom(InputStream input, v0 extensionRegistry) throws IOException {
        return l1.Jo(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProducerSpec parseDelimitedFrom(InputStream input) throws IOException {
        return l1.Oo(DEFAULT_INSTANCE, input);
    }

    public static ProducerSpec parseDelimitedFrom(InputStream input, v0 extensionRegistry) throws IOException {
        return l1.Po(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProducerSpec parseFrom(z input) throws IOException {
        return l1.Mo(DEFAULT_INSTANCE, input);
    }

    public static ProducerSpec parseFrom(z input, v0 extensionRegistry) throws IOException {
        return l1.No(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.Yn();
    }

    public static Builder newBuilder(ProducerSpec prototype) {
        return (Builder) DEFAULT_INSTANCE.Zn(prototype);
    }

    public static final class Builder extends l1.b<ProducerSpec, Builder> implements ProducerSpecOrBuilder {
        @Override // app.proto.ProducerSpecOrBuilder
        public int getRulesCount() {
            return this.b_3.getRulesCount();
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public Rule2 getRules(int index) {
            return this.b_3.getRules(index);
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public List<Rule2> getRulesList() {
            return Collections.unmodifiableList(((ProducerSpec) this.b_3).getRulesList());
        }

        public Builder setRules(int index, Rule2 value) {
            mo();
            ((ProducerSpec) this.b_3).setRules(index, value);
            return this;
        }

        public Builder setRules(int index, Rule2.Builder builderForValue) {
            mo();
            ((ProducerSpec) this.b_3).setRules(index, builderForValue.build());
            return this;
        }

        public Builder addRules(Rule2 value) {
            mo();
            ((ProducerSpec) this.b_3).addRules(value);
            return this;
        }

        public Builder addRules(int index, Rule2 value) {
            mo();
            ((ProducerSpec) this.b_3).addRules(index, value);
            return this;
        }

        public Builder addRules(Rule2.Builder builderForValue) {
            mo();
            ((ProducerSpec) this.b_3).addRules(builderForValue.build());
            return this;
        }

        public Builder addRules(int index, Rule2.Builder builderForValue) {
            mo();
            ((ProducerSpec) this.b_3).addRules(index, builderForValue.build());
            return this;
        }

        public Builder addAllRules(Iterable<? extends Rule2> values) {
            mo();
            ((ProducerSpec) this.b_3).addAllRules(values);
            return this;
        }

        public Builder clearRules() {
            mo();
            ((ProducerSpec) this.b_3).clearRules();
            return this;
        }

        public Builder removeRules(int index) {
            mo();
            ((ProducerSpec) this.b_3).removeRules(index);
            return this;
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public String getProducerNotificationChannel() {
            return this.b_3.getProducerNotificationChannel();
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public u getProducerNotificationChannelBytes() {
            return this.b_3.getProducerNotificationChannelBytes();
        }

        public Builder setProducerNotificationChannel(String value) {
            mo();
            ((ProducerSpec) this.b_3).setProducerNotificationChannel(value);
            return this;
        }

        public Builder clearProducerNotificationChannel() {
            mo();
            ((ProducerSpec) this.b_3).clearProducerNotificationChannel();
            return this;
        }

        public Builder setProducerNotificationChannelBytes(u value) {
            mo();
            ((ProducerSpec) this.b_3).setProducerNotificationChannelBytes(value);
            return this;
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public List<String> getRequirementsList() {
            return Collections.unmodifiableList(((ProducerSpec) this.b_3).getRequirementsList());
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public int getRequirementsCount() {
            return this.b_3.getRequirementsCount();
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public String getRequirements(int index) {
            return this.b_3.getRequirements(index);
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public u getRequirementsBytes(int index) {
            return this.b_3.getRequirementsBytes(index);
        }

        public Builder setRequirements(int index, String value) {
            mo();
            ((ProducerSpec) this.b_3).setRequirements(index, value);
            return this;
        }

        public Builder addRequirements(String value) {
            mo();
            ((ProducerSpec) this.b_3).addRequirements(value);
            return this;
        }

        public Builder addAllRequirements(Iterable<String> values) {
            mo();
            ((ProducerSpec) this.b_3).addAllRequirements(values);
            return this;
        }

        public Builder clearRequirements() {
            mo();
            ((ProducerSpec) this.b_3).clearRequirements();
            return this;
        }

        public Builder addRequirementsBytes(u value) {
            mo();
            ((ProducerSpec) this.b_3).addRequirementsBytes(value);
            return this;
        }

        private Builder() {
            super(ProducerSpec.DEFAULT_INSTANCE);
        }
    }

    @Override // bto.se.l1
    protected final Object co(l1.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProducerSpec();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"requirements_", "rules_", Rule2.class, "producerNotificationChannel_"};
                return l1.Eo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                e3<ProducerSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (ProducerSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new l1.c<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ProducerSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProducerSpec defaultInstance = new ProducerSpec();
        DEFAULT_INSTANCE = defaultInstance;
        l1.ap(ProducerSpec.class, defaultInstance);
    }

    public static e3<ProducerSpec> parser() {
        return DEFAULT_INSTANCE.zm();
    }
}
