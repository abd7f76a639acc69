/*
 * Wraps one opaque byte payload as a protobuf-lite message with a single bytes field. Callers
 * cannot change an instance directly; changes go through Builder, which copies its backing
 * instance before each write and then calls the private setters. Every static parse method passes
 * DEFAULT_INSTANCE to the GeneratedMessageLite runtime as the template. The runtime then calls
 * back into dynamicMethod for new instances, builders, the field schema and the parser. The parser
 * is created once, when first needed, and is then shared by all threads.
 */
package app.transaction;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Transaction extends com.google.protobuf.GeneratedMessageLite<Transaction, Transaction.Builder> implements TransactionOrBuilder {
    /**
     * Shared empty message. It is the template for parsing and for new builders, and the static
     * block below registers it with the runtime.
     */
    private static final Transaction DEFAULT_INSTANCE = new Transaction();
    /**
     * Volatile so that the double-checked locking in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser<Transaction> PARSER = null;
    public static final int TRANSACTION_FIELD_NUMBER = 1;
    /**
     * Starts as empty bytes, so an unset field reads as empty rather than null.
     */
    private com.google.protobuf.ByteString transaction_ = com.google.protobuf.ByteString.EMPTY;

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Transaction, Builder> implements TransactionOrBuilder {

        /**
         * Each new builder starts from the empty default message.
         */
        private Builder() {
            super(Transaction.DEFAULT_INSTANCE);
        }

        public Builder clearTransaction() {
            // copyOnWrite gives the builder its own instance before the change, so messages
            // already built from it and the shared default stay unchanged.
            copyOnWrite();
            ((Transaction) this.instance).clearTransaction();
            return this;
        }

        @Override
        public com.google.protobuf.ByteString getTransaction() {
            return ((Transaction) this.instance).getTransaction();
        }

        /**
         * Passing null fails with NullPointerException in the message's setter.
         */
        public Builder setTransaction(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((Transaction) this.instance).setTransaction(value);
            return this;
        }
    }

    static {
        // Registering lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(Transaction.class, DEFAULT_INSTANCE);
    }

    private Transaction() {
    }

    private void clearTransaction() {
        // Resets to the default instance's value, ByteString.EMPTY, so a cleared field looks the
        // same as one that was never set.
        this.transaction_ = getDefaultInstance().getTransaction();
    }

    public static Transaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts with the prototype's field values.
     */
    public static Builder newBuilder(Transaction prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Transaction parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Transaction parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Transaction parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Transaction parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be
     * stored one after another in a single stream.
     */
    public static Transaction parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Transaction parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Transaction parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Transaction parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Transaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTransaction(com.google.protobuf.ByteString value) {
        // Calling getClass() on null throws NullPointerException, so null is rejected before the
        // field changes.
        value.getClass();
        this.transaction_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Transaction();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema handed to the runtime. It names the Java field transaction_, which the
                // runtime reads and writes directly when parsing and serializing.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"transaction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking. The unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each building a parser.
                Parser<Transaction> parser = PARSER;
                if (parser == null) {
                    synchronized (Transaction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1, so every instance counts as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored, so the value passed in is ignored.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // app.transaction.TransactionOrBuilder
    public com.google.protobuf.ByteString getTransaction() {
        // Returns the stored ByteString itself, which stays empty until it is set.
        return this.transaction_;
    }
}
