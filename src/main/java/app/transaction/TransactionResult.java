/*
 * Immutable protobuf-lite message holding an Outcome result, an opaque transaction byte string and
 * a read timestamp. Every static parse method passes the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite as the prototype, and the runtime calls back into dynamicMethod for new
 * instances, builders, the parser and the field layout. The private setters, clearers and mergers
 * are reached only through the nested Builder, which calls copyOnWrite before each change so that
 * messages already built stay unchanged. Message-typed fields use null for unset, and their
 * getters substitute the type's default instance, so callers never receive null.
 */
package app.transaction;

import com.google.protobuf.Timestamp;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransactionResult extends GeneratedMessageLite<TransactionResult, TransactionResult.Builder> implements TransactionResultOrBuilder {

    /**
     * Wire field numbers for result, transaction and read time; changing them breaks compatibility
     * with data already serialized.
     */
    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int TRANSACTION_FIELD_NUMBER = 2;
    public static final int READ_TIME_FIELD_NUMBER = 3;
    /**
     * Shared empty prototype used by parsing, builders and getDefaultInstance; clearTransaction
     * reads its transaction as the reset value.
     */
    private static final TransactionResult DEFAULT_INSTANCE = new TransactionResult();
    /**
     * Created lazily in the GET_PARSER case; volatile makes the double-checked locking there
     * publish a fully built parser to other threads.
     */
    private static volatile Parser<TransactionResult> PARSER;
    /**
     * Null means unset: hasResult reports false and getResult returns Outcome's default instance
     * instead.
     */
    private Outcome result_;
    /**
     * Starts empty and the setter rejects null, so it is never null; with no has-method, an empty
     * value and an unset one look the same.
     */
    private ByteString transaction_ = ByteString.EMPTY;
    /**
     * Null means unset, handled the same way as result_.
     */
    private Timestamp readTime_;

    static {
        // Registers the prototype with the runtime, keyed by this class.
        GeneratedMessageLite.registerDefaultInstance(TransactionResult.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the builder, parsing or the NEW_MUTABLE_INSTANCE case
     * of dynamicMethod.
     */
    private TransactionResult() {
    }

    /**
     * Each parseFrom overload consumes its whole input as one message and throws
     * InvalidProtocolBufferException on malformed data; the registry variants also resolve
     * extensions.
     */
    public static TransactionResult parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransactionResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransactionResult parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TransactionResult parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    /**
     * Returns the single lazily created parser held in PARSER.
     */
    public static Parser<TransactionResult> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setReadTime(Timestamp timestamp) {
        // getClass() throws NullPointerException on null before the assignment, so a null argument
        // leaves the field unchanged.
        timestamp.getClass();
        this.readTime_ = timestamp;
    }

    private void setResult(Outcome result) {
        result.getClass();
        this.result_ = result;
    }

    private void setTransaction(ByteString byteString) {
        byteString.getClass();
        this.transaction_ = byteString;
    }

    private void clearReadTime() {
        // Back to null, so hasReadTime turns false and getReadTime falls back to Timestamp's
        // default instance.
        this.readTime_ = null;
    }

    private void clearResult() {
        this.result_ = null;
    }

    private void clearTransaction() {
        // Resets to the prototype's value, ByteString.EMPTY, rather than null, keeping the field
        // non-null.
        this.transaction_ = getDefaultInstance().getTransaction();
    }

    public static TransactionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Combines the argument into the current read time: fields set in the argument overwrite,
     * unset ones keep the existing value. For instance, existing seconds=10 nanos=5 merged with
     * seconds=20 nanos=0 gives seconds=20 nanos=5, since a zero scalar counts as unset.
     */
    private void mergeReadTime(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.readTime_;
        // When nothing or only the empty default is stored there is nothing to keep, so the
        // argument is taken as is instead of being copied through a builder.
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.readTime_ = timestamp;
        } else {
            // buildPartial skips the initialization check that build would perform.
            this.readTime_ = Timestamp.newBuilder(this.readTime_).mergeFrom(timestamp).buildPartial();
        }
    }

    /**
     * Same merge rule as mergeReadTime, applied to the Outcome field.
     */
    private void mergeResult(Outcome outcome) {
        outcome.getClass();
        Outcome outcome2 = this.result_;
        if (outcome2 == null || outcome2 == Outcome.getDefaultInstance()) {
            this.result_ = outcome;
        } else {
            this.result_ = Outcome.newBuilder(this.result_).mergeFrom(outcome).buildPartial();
        }
    }

    /**
     * Builder over an empty message; call build() when done.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builder that starts with the given message's fields, for producing a modified copy.
     */
    public static Builder newBuilder(TransactionResult transactionResult) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(transactionResult);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can share
     * one stream; returns null when the stream is already at its end.
     */
    public static TransactionResult parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TransactionResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TransactionResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransactionResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public Timestamp getReadTime() {
        Timestamp timestamp = this.readTime_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public boolean hasReadTime() {
        return this.readTime_ != null;
    }

    /*
     * Dispatches the protobuf-lite runtime's per-message operations.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // NEW_MUTABLE_INSTANCE supplies fresh objects for parsing and for copyOnWrite in the
        // builder.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransactionResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The names must match the private field names above, since the runtime reaches
                // those fields by name.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"result_", "transaction_", "readTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the second read inside the lock stops two threads from
                // each installing a parser.
                Parser<TransactionResult> parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized, so build() never fails the required-field
                // check; with nothing to cache, the SET case does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Outcome getResult() {
        Outcome result2 = this.result_;
        return result2 == null ? Outcome.getDefaultInstance() : result2;
    }

    @Override
    public boolean hasResult() {
        return this.result_ != null;
    }

    @Override
    public ByteString getTransaction() {
        // Returned directly; the setter and clearer keep it non-null.
        return this.transaction_;
    }

    /**
     * Wraps a mutable TransactionResult in instance; every mutator calls copyOnWrite first so a
     * message returned by an earlier build() is not altered by later calls.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<TransactionResult, Builder> implements TransactionResultOrBuilder {

        private Builder() {
            // Starts from the empty prototype; the first copyOnWrite replaces it with a private
            // copy before any change.
            super(TransactionResult.DEFAULT_INSTANCE);
        }

        /**
         * Builds the supplied builder now, so later edits to that builder do not reach this
         * message.
         */
        public Builder setResult(Outcome.Builder builder) {
            copyOnWrite();
            ((TransactionResult) this.instance).setResult(builder.build());
            return this;
        }

        public Builder setReadTime(Timestamp.Builder builder) {
            copyOnWrite();
            ((TransactionResult) this.instance).setReadTime(builder.build());
            return this;
        }

        /**
         * A null timestamp throws NullPointerException from the underlying setter.
         */
        public Builder setReadTime(Timestamp timestamp) {
            copyOnWrite();
            ((TransactionResult) this.instance).setReadTime(timestamp);
            return this;
        }

        /**
         * Merges into any existing result instead of replacing it, following the rule in the
         * private mergeResult.
         */
        public Builder mergeResult(Outcome outcome) {
            copyOnWrite();
            ((TransactionResult) this.instance).mergeResult(outcome);
            return this;
        }

        public Builder setResult(Outcome outcome) {
            copyOnWrite();
            ((TransactionResult) this.instance).setResult(outcome);
            return this;
        }

        public Builder setTransaction(ByteString byteString) {
            copyOnWrite();
            ((TransactionResult) this.instance).setTransaction(byteString);
            return this;
        }

        @Override
        public Timestamp getReadTime() {
            // Getters read the current instance without copying, so they reflect every change made
            // so far.
            return this.instance.getReadTime();
        }

        @Override
        public boolean hasReadTime() {
            return this.instance.hasReadTime();
        }

        @Override
        public Outcome getResult() {
            return this.instance.getResult();
        }

        @Override
        public boolean hasResult() {
            return this.instance.hasResult();
        }

        @Override
        public ByteString getTransaction() {
            return this.instance.getTransaction();
        }

        /**
         * Each clear method returns its field to the unset or empty state and returns this for
         * chaining.
         */
        public Builder clearReadTime() {
            copyOnWrite();
            ((TransactionResult) this.instance).clearReadTime();
            return this;
        }

        public Builder clearResult() {
            copyOnWrite();
            ((TransactionResult) this.instance).clearResult();
            return this;
        }

        public Builder clearTransaction() {
            copyOnWrite();
            ((TransactionResult) this.instance).clearTransaction();
            return this;
        }

        /**
         * Unlike setReadTime, keeps the fields of the current read time that the argument leaves
         * unset.
         */
        public Builder mergeReadTime(Timestamp timestamp) {
            copyOnWrite();
            ((TransactionResult) this.instance).mergeReadTime(timestamp);
            return this;
        }
    }
}
