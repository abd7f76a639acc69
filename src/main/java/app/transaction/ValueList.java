package app.transaction;

import bto.se.a;
import bto.se.e3;
import bto.se.l1;
import bto.se.s1;
import bto.se.t1;
import bto.se.u;
import bto.se.v0;
import bto.se.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ValueList extends l1<ValueList, ValueList.Builder> implements ValueListView {
    public static final int BEFORE_FIELD_NUMBER = 2;
    private static final ValueList DEFAULT_INSTANCE;
    public static final int VALUES_FIELD_NUMBER = 1;
    private static volatile e3<ValueList> PARSER;
    private boolean before_;
    private s1.k<ValueEntry> values_ = l1.io();

    public static final class Builder extends l1.b<ValueList, Builder> implements ValueListView {
        private Builder() {
            super(ValueList.DEFAULT_INSTANCE);
        }

        public Builder addAllValues(Iterable<? extends ValueEntry> iterable) {
            mo();
            ((ValueList) this.b_3).addAllValues(iterable);
            return this;
        }

        public Builder addValues(ValueEntry value) {
            mo();
            ((ValueList) this.b_3).addValues(value);
            return this;
        }

        public Builder clearBefore() {
            mo();
            ((ValueList) this.b_3).clearBefore();
            return this;
        }

        public Builder clearValues() {
            mo();
            ((ValueList) this.b_3).clearValues();
            return this;
        }

        @Override
        public ValueEntry getValues(int index) {
            return this.b_3.getValues(index);
        }

        @Override
        public List<ValueEntry> getValuesList() {
            return Collections.unmodifiableList(((ValueList) this.b_3).getValuesList());
        }

        public Builder removeValues(int index) {
            mo();
            ((ValueList) this.b_3).removeValues(index);
            return this;
        }

        public Builder setBefore(boolean before) {
            mo();
            ((ValueList) this.b_3).setBefore(before);
            return this;
        }

        public Builder setValues(int index, ValueEntry value) {
            mo();
            ((ValueList) this.b_3).setValues(index, value);
            return this;
        }

        public Builder addValues(int index, ValueEntry value) {
            mo();
            ((ValueList) this.b_3).addValues(index, value);
            return this;
        }

        public Builder setValues(int index, ValueEntry.Builder builderForValue) {
            mo();
            ((ValueList) this.b_3).setValues(index, builderForValue.build());
            return this;
        }

        public Builder addValues(int index, ValueEntry.Builder builderForValue) {
            mo();
            ((ValueList) this.b_3).addValues(index, builderForValue.build());
            return this;
        }

        @Override
        public boolean getBefore() {
            return this.b_3.getBefore();
        }

        public Builder addValues(ValueEntry.Builder builderForValue) {
            mo();
            ((ValueList) this.b_3).addValues(builderForValue.build());
            return this;
        }

        @Override
        public int getValuesCount() {
            return this.b_3.getValuesCount();
        }
    }

    static {
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        l1.ap(ValueList.class, valueList);
    }

    private ValueList() {
    }

    private void addAllValues(Iterable<? extends ValueEntry> iterable) {
        ensureValuesIsMutable();
        a.z1(iterable, this.values_);
    }

    private void addValues(ValueEntry value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void clearBefore() {
        this.before_ = false;
    }

    private void clearValues() {
        this.values_ = l1.io();
    }

    private void ensureValuesIsMutable() {
        s1.k<ValueEntry> values = this.values_;
        if (!values.T1()) {
            this.values_ = l1.Co(values);
        }
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.Yn();
    }

    public static Builder newBuilder(ValueList prototype) {
        return (Builder) DEFAULT_INSTANCE.Zn(prototype);
    }

    public static ValueList parseFrom(u data) throws t1 {
        return l1.Ko(DEFAULT_INSTANCE, data);
    }

    public static e3<ValueList> parser() {
        return DEFAULT_INSTANCE.zm();
    }

    private void removeValues(int index) {
        ensureValuesIsMutable();
        this.values_.remove(index);
    }

    private void setBefore(boolean before) {
        this.before_ = before;
    }

    private void setValues(int index, ValueEntry value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.set(index, value);
    }

    private void addValues(int index, ValueEntry value) {
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(index, value);
    }

    public static ValueList parseDelimitedFrom(InputStream inputStream) throws IOException {
        return l1.Io(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueList parseFrom(u data, v0 extensionRegistry) throws t1 {
        return l1.Lo(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public ValueEntry getValues(int index) {
        return this.values_.get(index);
    }

    @Override
    public boolean getBefore() {
        return this.before_;
    }

    @Override
    protected final Object co(l1.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return l1.Eo(DEFAULT_INSTANCE, "", new Object[]{"values_", ValueEntry.class, "before_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                e3<ValueList> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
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

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public List<ValueEntry> getValuesList() {
        return this.values_;
    }

    public ValueEntryView getValuesOrBuilder(int index) {
        return this.values_.get(index);
    }

    public List<? extends ValueEntryView> getValuesOrBuilderList() {
        return this.values_;
    }

    public static ValueList parseDelimitedFrom(InputStream inputStream, v0 extensionRegistry) throws IOException {
        return l1.Jo(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueList parseFrom(InputStream inputStream) throws IOException {
        return l1.Oo(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueList parseFrom(InputStream inputStream, v0 extensionRegistry) throws IOException {
        return l1.Po(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueList parseFrom(ByteBuffer byteBuffer) throws t1 {
        return l1.Qo(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ValueList parseFrom(z input) throws IOException {
        return l1.Mo(DEFAULT_INSTANCE, input);
    }

    public static ValueList parseFrom(ByteBuffer byteBuffer, v0 extensionRegistry) throws t1 {
        return l1.Ro(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ValueList parseFrom(z input, v0 extensionRegistry) throws IOException {
        return l1.No(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueList parseFrom(byte[] data) throws t1 {
        return l1.So(DEFAULT_INSTANCE, data);
    }

    public static ValueList parseFrom(byte[] data, v0 extensionRegistry) throws t1 {
        return l1.To(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
