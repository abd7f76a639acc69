package app.transaction;

import bto.se.e3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Transaction extends bto.se.l1<Transaction, Transaction.Builder> implements TransactionOrBuilder {
    private static final Transaction DEFAULT_INSTANCE = new Transaction();
    private static volatile e3<Transaction> PARSER = null;
    public static final int TRANSACTION_FIELD_NUMBER = 1;
    private bto.se.u transaction_ = bto.se.u.e_3;

    public static final class Builder extends bto.se.l1.b<Transaction, Builder> implements TransactionOrBuilder {

        private Builder() {
            super(Transaction.DEFAULT_INSTANCE);
        }

        public Builder clearTransaction() {
            mo();
            ((Transaction) this.b_3).clearTransaction();
            return this;
        }

        @Override
        public bto.se.u getTransaction() {
            return ((Transaction) this.b_3).getTransaction();
        }

        public Builder setTransaction(bto.se.u value) {
            mo();
            ((Transaction) this.b_3).setTransaction(value);
            return this;
        }
    }

    static {
        bto.se.l1.ap(Transaction.class, DEFAULT_INSTANCE);
    }

    private Transaction() {
    }

    private void clearTransaction() {
        this.transaction_ = getDefaultInstance().getTransaction();
    }

    public static Transaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.Yn();
    }

    public static Builder newBuilder(Transaction prototype) {
        return DEFAULT_INSTANCE.Zn(prototype);
    }

    public static Transaction parseFrom(InputStream input) throws IOException {
        return bto.se.l1.Io(DEFAULT_INSTANCE, input);
    }

    public static Transaction parseFrom(InputStream input, bto.se.v0 extensionRegistry) throws IOException {
        return bto.se.l1.Jo(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction parseFrom(bto.se.u data) throws bto.se.t1 {
        return bto.se.l1.Ko(DEFAULT_INSTANCE, data);
    }

    public static Transaction parseFrom(bto.se.u data, bto.se.v0 extensionRegistry) throws bto.se.t1 {
        return bto.se.l1.Lo(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction parseFrom(bto.se.z input) throws IOException {
        return bto.se.l1.Mo(DEFAULT_INSTANCE, input);
    }

    public static Transaction parseFrom(bto.se.z input, bto.se.v0 extensionRegistry) throws IOException {
        return bto.se.l1.No(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction parseDelimitedFrom(InputStream input) throws IOException {
        return bto.se.l1.Oo(DEFAULT_INSTANCE, input);
    }

    public static Transaction parseDelimitedFrom(InputStream input, bto.se.v0 extensionRegistry) throws IOException {
        return bto.se.l1.Po(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Transaction parseFrom(ByteBuffer data) throws bto.se.t1 {
        return bto.se.l1.Qo(DEFAULT_INSTANCE, data);
    }

    public static Transaction parseFrom(ByteBuffer data, bto.se.v0 extensionRegistry) throws bto.se.t1 {
        return bto.se.l1.Ro(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Transaction parseFrom(byte[] data) throws bto.se.t1 {
        return bto.se.l1.So(DEFAULT_INSTANCE, data);
    }

    public static Transaction parseFrom(byte[] data, bto.se.v0 extensionRegistry) throws bto.se.t1 {
        return bto.se.l1.To(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static e3<Transaction> parser() {
        return DEFAULT_INSTANCE.zm();
    }

    private void setTransaction(bto.se.u value) {
        value.getClass();
        this.transaction_ = value;
    }

    @Override // bto.se.l1
    protected final Object co(bto.se.l1.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Transaction();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return bto.se.l1.Eo(DEFAULT_INSTANCE, "", new Object[]{"transaction_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                e3<Transaction> parser = PARSER;
                if (parser == null) {
                    synchronized (Transaction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bto.se.l1.c<>(DEFAULT_INSTANCE);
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

    @Override // app.transaction.TransactionOrBuilder
    public bto.se.u getTransaction() {
        return this.transaction_;
    }
}
