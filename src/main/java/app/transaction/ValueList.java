/*
 * Holds an ordered list of ValueEntry messages plus a boolean flag as an immutable protobuf lite
 * message, with a Builder for constructing and editing it. Each Builder mutator first calls
 * copyOnWrite and then forwards to the matching private mutator on its working instance, which in
 * turn makes the list modifiable before changing it. Reads go through the ValueListView accessors
 * on either type. Parsing, builder creation and parser lookup all start from the single default
 * instance made in the static block, and the protobuf runtime reaches instances, schema and parser
 * through dynamicMethod.
 */
package app.transaction;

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

public final class ValueList extends GeneratedMessageLite<ValueList, ValueList.Builder> implements ValueListView {
    /**
     * Field numbers used on the wire; changing them breaks reading of data already written.
     */
    public static final int BEFORE_FIELD_NUMBER = 2;
    private static final ValueList DEFAULT_INSTANCE;
    public static final int VALUES_FIELD_NUMBER = 1;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked lock in
     * dynamicMethod hands other threads a fully built parser.
     */
    private static volatile Parser<ValueList> PARSER;
    private boolean before_;
    /**
     * Starts as the library's shared empty list, which cannot be modified; ensureValuesIsMutable
     * swaps in a private copy before the first change.
     */
    private Internal.ProtobufList<ValueEntry> values_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Edits a private working ValueList; every mutator returns the builder so calls can be
     * chained, and getters read the working instance directly.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ValueList, Builder> implements ValueListView {
        private Builder() {
            super(ValueList.DEFAULT_INSTANCE);
        }

        public Builder addAllValues(Iterable<? extends ValueEntry> iterable) {
            // copyOnWrite gives the builder its own instance when the current one may already be
            // shared with a built message, so earlier build results stay unchanged.
            copyOnWrite();
            ((ValueList) this.instance).addAllValues(iterable);
            return this;
        }

        public Builder addValues(ValueEntry value) {
            copyOnWrite();
            ((ValueList) this.instance).addValues(value);
            return this;
        }

        public Builder clearBefore() {
            copyOnWrite();
            ((ValueList) this.instance).clearBefore();
            return this;
        }

        public Builder clearValues() {
            copyOnWrite();
            ((ValueList) this.instance).clearValues();
            return this;
        }

        @Override
        public ValueEntry getValues(int index) {
            return this.instance.getValues(index);
        }

        @Override
        public List<ValueEntry> getValuesList() {
            // Wrapped so callers cannot change the builder's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((ValueList) this.instance).getValuesList());
        }

        public Builder removeValues(int index) {
            copyOnWrite();
            ((ValueList) this.instance).removeValues(index);
            return this;
        }

        public Builder setBefore(boolean before) {
            copyOnWrite();
            ((ValueList) this.instance).setBefore(before);
            return this;
        }

        public Builder setValues(int index, ValueEntry value) {
            copyOnWrite();
            ((ValueList) this.instance).setValues(index, value);
            return this;
        }

        public Builder addValues(int index, ValueEntry value) {
            copyOnWrite();
            ((ValueList) this.instance).addValues(index, value);
            return this;
        }

        public Builder setValues(int index, ValueEntry.Builder builderForValue) {
            // The nested builder is built at call time, so later edits to builderForValue do not
            // reach this list.
            copyOnWrite();
            ((ValueList) this.instance).setValues(index, builderForValue.build());
            return this;
        }

        public Builder addValues(int index, ValueEntry.Builder builderForValue) {
            copyOnWrite();
            ((ValueList) this.instance).addValues(index, builderForValue.build());
            return this;
        }

        @Override
        public boolean getBefore() {
            return this.instance.getBefore();
        }

        public Builder addValues(ValueEntry.Builder builderForValue) {
            copyOnWrite();
            ((ValueList) this.instance).addValues(builderForValue.build());
            return this;
        }

        @Override
        public int getValuesCount() {
            return this.instance.getValuesCount();
        }
    }

    static {
        // One default instance serves as the template for builders and parsers; registering it
        // lets the protobuf runtime look it up by class.
        ValueList valueList = new ValueList();
        DEFAULT_INSTANCE = valueList;
        GeneratedMessageLite.registerDefaultInstance(ValueList.class, valueList);
    }

    private ValueList() {
    }

    private void addAllValues(Iterable<? extends ValueEntry> iterable) {
        ensureValuesIsMutable();
        // Appends each element in order; the library helper rejects null elements with a
        // NullPointerException.
        AbstractMessageLite.addAll(iterable, this.values_);
    }

    private void addValues(ValueEntry value) {
        // Null check: getClass throws NullPointerException for a null value before the list is
        // touched.
        value.getClass();
        ensureValuesIsMutable();
        this.values_.add(value);
    }

    private void clearBefore() {
        this.before_ = false;
    }

    private void clearValues() {
        // Replaces rather than clears the list, so a list still shared with another message is
        // left as it was.
        this.values_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureValuesIsMutable() {
        Internal.ProtobufList<ValueEntry> values = this.values_;
        // Copies only once: after the first copy the list is modifiable and later edits reuse it,
        // so a run of adds costs a single copy.
        if (!values.isModifiable()) {
            this.values_ = GeneratedMessageLite.mutableCopy(values);
        }
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ValueList prototype) {
        // The new builder's contents start as prototype's; later builder edits leave prototype
        // unchanged.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Parses the whole ByteString as one message; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static ValueList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ValueList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeValues(int index) {
        ensureValuesIsMutable();
        // Later entries shift left: with three entries, removing index 1 moves the old index 2 to
        // index 1. An index outside 0 to size minus 1 throws IndexOutOfBoundsException.
        this.values_.remove(index);
    }

    private void setBefore(boolean before) {
        this.before_ = before;
    }

    private void setValues(int index, ValueEntry value) {
        value.getClass();
        ensureValuesIsMutable();
        // Replaces in place; index must be below getValuesCount, so set cannot grow the list.
        this.values_.set(index, value);
    }

    private void addValues(int index, ValueEntry value) {
        value.getClass();
        ensureValuesIsMutable();
        // Inserts before the entry at index; an index equal to the count appends, e.g. index 2 on
        // a two-entry list puts the value last.
        this.values_.add(index, value);
    }

    public static ValueList parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // share one stream; returns null if the stream is already at its end.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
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
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names the field storage and the element class of the repeated field, which the
                // runtime uses to find the fields when parsing and serializing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"values_", ValueEntry.class, "before_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips synchronizing once the parser
                // exists, and the second read under the lock stops two threads from both creating
                // one.
                Parser<ValueList> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without checking anything, so isInitialized is true for every
                // instance; there is no memo to store, hence the null below.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getValuesCount() {
        return this.values_.size();
    }

    @Override
    public List<ValueEntry> getValuesList() {
        // Returns the backing list itself rather than a copy.
        return this.values_;
    }

    public ValueEntryView getValuesOrBuilder(int index) {
        // Same element as getValues; only the declared type differs.
        return this.values_.get(index);
    }

    public List<? extends ValueEntryView> getValuesOrBuilderList() {
        return this.values_;
    }

    public static ValueList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueList parseFrom(InputStream inputStream) throws IOException {
        // Reads the stream to its end as one message, with no length prefix.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueList parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ValueList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValueList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ValueList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
