package app.transaction;

import bto.se.d4;
import bto.se.e3;
import bto.se.l1;
import bto.se.t1;
import bto.se.u;
import bto.se.v0;
import bto.se.z;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TransactionResult extends l1<TransactionResult, TransactionResult.Builder> implements TransactionResultOrBuilder {

    public static final int RESULT_FIELD_NUMBER = 1;
    public static final int TRANSACTION_FIELD_NUMBER = 2;
    public static final int READ_TIME_FIELD_NUMBER = 3;
    private static final TransactionResult DEFAULT_INSTANCE = new TransactionResult();
    private static volatile e3<TransactionResult> PARSER;
    private Outcome result_;
    private u transaction_ = u.e_3;
    private d4 readTime_;

    static {
        l1.ap(TransactionResult.class, DEFAULT_INSTANCE);
    }

    private TransactionResult() {
    }

    public static TransactionResult parseFrom(InputStream inputStream) throws IOException {
        return l1.Oo(DEFAULT_INSTANCE, inputStream);
    }

    public static TransactionResult parseFrom(InputStream inputStream, v0 extensionRegistryLite) throws IOException {
        return l1.Po(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(ByteBuffer byteBuffer) throws t1 {
        return l1.Qo(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TransactionResult parseFrom(ByteBuffer byteBuffer, v0 extensionRegistryLite) throws t1 {
        return l1.Ro(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(byte[] data) throws t1 {
        return l1.So(DEFAULT_INSTANCE, data);
    }

    public static TransactionResult parseFrom(byte[] data, v0 extensionRegistryLite) throws t1 {
        return l1.To(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static e3<TransactionResult> parser() {
        return DEFAULT_INSTANCE.zm();
    }

    private void setReadTime(d4 timestamp) {
        timestamp.getClass();
        this.readTime_ = timestamp;
    }

    private void setResult(Outcome result) {
        result.getClass();
        this.result_ = result;
    }

    private void setTransaction(u byteString) {
        byteString.getClass();
        this.transaction_ = byteString;
    }

    private void clearReadTime() {
        this.readTime_ = null;
    }

    private void clearResult() {
        this.result_ = null;
    }

    private void clearTransaction() {
        this.transaction_ = getDefaultInstance().getTransaction();
    }

    public static TransactionResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeReadTime(d4 timestamp) {
        timestamp.getClass();
        d4 timestamp2 = this.readTime_;
        if (timestamp2 == null || timestamp2 == d4.kp()) {
            this.readTime_ = timestamp;
        } else {
            this.readTime_ = d4.mp(this.readTime_).ro(timestamp).Ch();
        }
    }

    private void mergeResult(Outcome outcome) {
        outcome.getClass();
        Outcome outcome2 = this.result_;
        if (outcome2 == null || outcome2 == Outcome.getDefaultInstance()) {
            this.result_ = outcome;
        } else {
            this.result_ = Outcome.newBuilder(this.result_).ro(outcome).Ch();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.Yn();
    }

    public static Builder newBuilder(TransactionResult transactionResult) {
        return (Builder) DEFAULT_INSTANCE.Zn(transactionResult);
    }

    public static TransactionResult parseDelimitedFrom(InputStream inputStream) throws IOException {
        return l1.Io(DEFAULT_INSTANCE, inputStream);
    }

    public static TransactionResult parseDelimitedFrom(InputStream inputStream, v0 extensionRegistryLite) throws IOException {
        return l1.Jo(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(u byteString) throws t1 {
        return l1.Ko(DEFAULT_INSTANCE, byteString);
    }

    public static TransactionResult parseFrom(u byteString, v0 extensionRegistryLite) throws t1 {
        return l1.Lo(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TransactionResult parseFrom(z codedInputStream) throws IOException {
        return l1.Mo(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TransactionResult parseFrom(z codedInputStream, v0 extensionRegistryLite) throws IOException {
        return l1.No(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    @Override
    public d4 getReadTime() {
        d4 timestamp = this.readTime_;
        return timestamp == null ? d4.kp() : timestamp;
    }

    @Override
    public boolean hasReadTime() {
        return this.readTime_ != null;
    }

    /*
     * Dispatches the protobuf-lite runtime's per-message operations.
     */
    @Override
    protected final Object co(l1.i method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TransactionResult();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return l1.Eo(DEFAULT_INSTANCE, "", new Object[]{"result_", "transaction_", "readTime_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                e3<TransactionResult> parser = PARSER;
                if (parser == null) {
                    synchronized (TransactionResult.class) {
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
    public Outcome getResult() {
        Outcome result2 = this.result_;
        return result2 == null ? Outcome.getDefaultInstance() : result2;
    }

    @Override
    public boolean hasResult() {
        return this.result_ != null;
    }

    @Override
    public u getTransaction() {
        return this.transaction_;
    }

    public static final class Builder extends l1.b<TransactionResult, Builder> implements TransactionResultOrBuilder {

        private Builder() {
            super(TransactionResult.DEFAULT_INSTANCE);
        }

        public Builder setResult(Outcome.Builder builder) {
            mo();
            ((TransactionResult) this.b_3).setResult(builder.build());
            return this;
        }

        public Builder setReadTime(d4.b builder) {
            mo();
            ((TransactionResult) this.b_3).setReadTime(builder.build());
            return this;
        }

        public Builder setReadTime(d4 timestamp) {
            mo();
            ((TransactionResult) this.b_3).setReadTime(timestamp);
            return this;
        }

        public Builder mergeResult(Outcome outcome) {
            mo();
            ((TransactionResult) this.b_3).mergeResult(outcome);
            return this;
        }

        public Builder setResult(Outcome outcome) {
            mo();
            ((TransactionResult) this.b_3).setResult(outcome);
            return this;
        }

        public Builder setTransaction(u byteString) {
            mo();
            ((TransactionResult) this.b_3).setTransaction(byteString);
            return this;
        }

        @Override
        public d4 getReadTime() {
            return this.b_3.getReadTime();
        }

        @Override
        public boolean hasReadTime() {
            return this.b_3.hasReadTime();
        }

        @Override
        public Outcome getResult() {
            return this.b_3.getResult();
        }

        @Override
        public boolean hasResult() {
            return this.b_3.hasResult();
        }

        @Override
        public u getTransaction() {
            return this.b_3.getTransaction();
        }

        public Builder clearReadTime() {
            mo();
            ((TransactionResult) this.b_3).clearReadTime();
            return this;
        }

        public Builder clearResult() {
            mo();
            ((TransactionResult) this.b_3).clearResult();
            return this;
        }

        public Builder clearTransaction() {
            mo();
            ((TransactionResult) this.b_3).clearTransaction();
            return this;
        }

        public Builder mergeReadTime(d4 timestamp) {
            mo();
            ((TransactionResult) this.b_3).mergeReadTime(timestamp);
            return this;
        }
    }
}
