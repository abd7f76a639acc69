package app.transaction;

import com.google.protobuf.ByteString;
import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TransactionResultOrBuilder extends MessageLiteOrBuilder {
    Outcome getResult();
    boolean hasResult();
    ByteString getTransaction();
    Timestamp getReadTime();
    boolean hasReadTime();
}
