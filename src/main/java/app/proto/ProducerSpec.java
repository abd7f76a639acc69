/*
 * Models a message with three fields: a repeated list of requirement strings (field 1), a repeated
 * list of Rule2 messages (field 6) and one notification-channel string (field 7). It also hooks
 * that message into the protobuf-lite runtime for parsing and building. All mutators on the
 * message are private, so callers change a copy through Builder, whose public methods call
 * copyOnWrite and then delegate to those private mutators. The runtime reaches the field table,
 * the shared default instance and a lazily created parser through dynamicMethod. Both repeated
 * fields start as the library's shared empty list and are copied into a modifiable list on their
 * first change.
 */
package app.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ProducerSpec extends GeneratedMessageLite<ProducerSpec, ProducerSpec.Builder> implements ProducerSpecOrBuilder {
    /**
     * The single empty message built in the static block; it serves as the prototype for parsing,
     * for new builders and for default field values.
     */
    private static final ProducerSpec DEFAULT_INSTANCE;
    /**
     * Created lazily under the class lock in dynamicMethod; volatile so a thread that reads a
     * non-null value also sees a fully constructed parser.
     */
    private static volatile Parser<ProducerSpec> PARSER = null;
    /**
     * Tag numbers each field uses on the wire.
     */
    public static final int PRODUCER_NOTIFICATION_CHANNEL_FIELD_NUMBER = 7;
    public static final int REQUIREMENTS_FIELD_NUMBER = 1;
    public static final int RULES_FIELD_NUMBER = 6;
    /**
     * Both lists begin as the library's shared empty list, which cannot be modified; the
     * ensure...IsMutable helpers swap in a copy before the first change.
     */
    private Internal.ProtobufList<String> requirements_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<Rule2> rules_ = GeneratedMessageLite.emptyProtobufList();
    private String producerNotificationChannel_ = "";

    /**
     * Private, so new instances come only from the static block and from the runtime's
     * NEW_MUTABLE_INSTANCE request.
     */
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
        // Returns the backing list itself, not a copy; Builder wraps it as unmodifiable before
        // exposing it.
        return this.rules_;
    }

    /**
     * Returns the same element as getRules, typed as a RuleOrBuilder view.
     */
    public RuleOrBuilder getRulesOrBuilder(int index) {
        return this.rules_.get(index);
    }

    public List<? extends RuleOrBuilder> getRulesOrBuilderList() {
        return this.rules_;
    }

    /**
     * Replaces the list with a modifiable copy only when the current one is not modifiable,
     * otherwise keeps it; e.g. the first addRules on a fresh message copies the empty list once,
     * and later adds reuse that copy.
     */
    private void ensureRulesIsMutable() {
        Internal.ProtobufList<Rule2> tmp = this.rules_;
        if (!tmp.isModifiable()) {
            this.rules_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setRules(int index, Rule2 value) {
        // Null check: getClass throws NullPointerException before the list is touched, so a null
        // never enters the list.
        value.getClass();
        ensureRulesIsMutable();
        // Replaces rather than inserts; index must lie in 0..size-1, as the List contract
        // requires.
        this.rules_.set(index, value);
    }

    private void addRules(Rule2 value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.add(value);
    }

    /**
     * Inserts and shifts later elements right; e.g. addRules(a) then addRules(0, b) gives the
     * order b, a and getRulesCount returns 2.
     */
    private void addRules(int index, Rule2 value) {
        value.getClass();
        ensureRulesIsMutable();
        this.rules_.add(index, value);
    }

    private void addAllRules(Iterable<? extends Rule2> values) {
        ensureRulesIsMutable();
        AbstractMessageLite.addAll(values, this.rules_);
    }

    /**
     * Swaps in the shared empty list instead of clearing in place, so a list that may be shared
     * with another message is left untouched.
     */
    private void clearRules() {
        this.rules_ = GeneratedMessageLite.emptyProtobufList();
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
    public ByteString getProducerNotificationChannelBytes() {
        // Encodes the stored string to UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.producerNotificationChannel_);
    }

    private void setProducerNotificationChannel(String value) {
        value.getClass();
        this.producerNotificationChannel_ = value;
    }

    private void clearProducerNotificationChannel() {
        // Resets to the default instance's value, which no shown code ever changes.
        this.producerNotificationChannel_ = getDefaultInstance().getProducerNotificationChannel();
    }

    private void setProducerNotificationChannelBytes(ByteString value) {
        // Throws IllegalArgumentException on bytes that are not valid UTF-8 before decoding, so
        // the stored string round-trips to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.producerNotificationChannel_ = value.toStringUtf8();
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
    public ByteString getRequirementsBytes(int index) {
        // Encodes the chosen element to UTF-8 on every call, like the notification-channel bytes
        // getter.
        return ByteString.copyFromUtf8(this.requirements_.get(index));
    }

    private void ensureRequirementsIsMutable() {
        Internal.ProtobufList<String> tmp = this.requirements_;
        if (!tmp.isModifiable()) {
            this.requirements_ = GeneratedMessageLite.mutableCopy(tmp);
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

    /**
     * Makes the list modifiable first, then appends every element in iteration order through the
     * library helper.
     */
    private void addAllRequirements(Iterable<String> values) {
        ensureRequirementsIsMutable();
        AbstractMessageLite.addAll(values, this.requirements_);
    }

    private void clearRequirements() {
        this.requirements_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addRequirementsBytes(ByteString value) {
        // Validates UTF-8 before the list is made modifiable, so invalid input leaves the list
        // unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureRequirementsIsMutable();
        this.requirements_.add(value.toStringUtf8());
    }

    /**
     * Each parseFrom overload parses into a new instance with DEFAULT_INSTANCE as the prototype;
     * malformed input throws InvalidProtocolBufferException.
     */
    public static ProducerSpec parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProducerSpec parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProducerSpec parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProducerSpec parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProducerSpec parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProducerSpec parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProducerSpec parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProducerSpec parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Expects a varint length prefix before the message bytes, which lets several messages be read
     * in sequence from one stream.
     */
    public static ProducerSpec parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProducerSpec parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProducerSpec parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProducerSpec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the empty default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProducerSpec prototype) {
        // The builder starts with the prototype's field values merged in.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Each mutator first calls copyOnWrite so a message already returned by build is never
     * changed, then applies the change to the builder's own instance through ProducerSpec's
     * private methods, and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ProducerSpec, Builder> implements ProducerSpecOrBuilder {
        @Override // app.proto.ProducerSpecOrBuilder
        public int getRulesCount() {
            return this.instance.getRulesCount();
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public Rule2 getRules(int index) {
            return this.instance.getRules(index);
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public List<Rule2> getRulesList() {
            // Wrapped as unmodifiable so changes must go through the builder's methods, which keep
            // copyOnWrite in effect.
            return Collections.unmodifiableList(((ProducerSpec) this.instance).getRulesList());
        }

        public Builder setRules(int index, Rule2 value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).setRules(index, value);
            return this;
        }

        public Builder setRules(int index, Rule2.Builder builderForValue) {
            // builderForValue is built at call time; later changes to that builder do not reach
            // this list.
            copyOnWrite();
            ((ProducerSpec) this.instance).setRules(index, builderForValue.build());
            return this;
        }

        public Builder addRules(Rule2 value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addRules(value);
            return this;
        }

        public Builder addRules(int index, Rule2 value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addRules(index, value);
            return this;
        }

        public Builder addRules(Rule2.Builder builderForValue) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addRules(builderForValue.build());
            return this;
        }

        public Builder addRules(int index, Rule2.Builder builderForValue) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addRules(index, builderForValue.build());
            return this;
        }

        public Builder addAllRules(Iterable<? extends Rule2> values) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addAllRules(values);
            return this;
        }

        public Builder clearRules() {
            copyOnWrite();
            ((ProducerSpec) this.instance).clearRules();
            return this;
        }

        public Builder removeRules(int index) {
            copyOnWrite();
            ((ProducerSpec) this.instance).removeRules(index);
            return this;
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public String getProducerNotificationChannel() {
            return this.instance.getProducerNotificationChannel();
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public ByteString getProducerNotificationChannelBytes() {
            return this.instance.getProducerNotificationChannelBytes();
        }

        public Builder setProducerNotificationChannel(String value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).setProducerNotificationChannel(value);
            return this;
        }

        public Builder clearProducerNotificationChannel() {
            copyOnWrite();
            ((ProducerSpec) this.instance).clearProducerNotificationChannel();
            return this;
        }

        public Builder setProducerNotificationChannelBytes(ByteString value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).setProducerNotificationChannelBytes(value);
            return this;
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public List<String> getRequirementsList() {
            return Collections.unmodifiableList(((ProducerSpec) this.instance).getRequirementsList());
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public int getRequirementsCount() {
            return this.instance.getRequirementsCount();
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public String getRequirements(int index) {
            return this.instance.getRequirements(index);
        }

        @Override // app.proto.ProducerSpecOrBuilder
        public ByteString getRequirementsBytes(int index) {
            return this.instance.getRequirementsBytes(index);
        }

        public Builder setRequirements(int index, String value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).setRequirements(index, value);
            return this;
        }

        public Builder addRequirements(String value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addRequirements(value);
            return this;
        }

        public Builder addAllRequirements(Iterable<String> values) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addAllRequirements(values);
            return this;
        }

        public Builder clearRequirements() {
            copyOnWrite();
            ((ProducerSpec) this.instance).clearRequirements();
            return this;
        }

        public Builder addRequirementsBytes(ByteString value) {
            copyOnWrite();
            ((ProducerSpec) this.instance).addRequirementsBytes(value);
            return this;
        }

        /**
         * Private; builders are created through newBuilder or the runtime's NEW_BUILDER request.
         */
        private Builder() {
            super(ProducerSpec.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Single dispatch point the protobuf-lite runtime uses to create instances and builders,
        // obtain the schema, the default instance and the parser, and query initialization.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProducerSpec();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in the order the runtime expects, with Rule2.class giving
                // the element type of the repeated message field. The names must match the
                // declared fields exactly because the runtime looks them up reflectively.
                Object[] objects = {"requirements_", "rules_", Rule2.class, "producerNotificationChannel_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProducerSpec> parser = PARSER;
                // Double-checked locking: the value is read again inside the lock so that two
                // threads racing here create only one parser.
                if (parser == null) {
                    synchronized (ProducerSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized, so building never fails an
                // initialization check; the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request from the runtime is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static ProducerSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProducerSpec defaultInstance = new ProducerSpec();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProducerSpec.class, defaultInstance);
    }

    public static Parser<ProducerSpec> parser() {
        // Returns the same shared parser that the GET_PARSER branch creates.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
