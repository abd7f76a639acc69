/*
 * Read-only view of a message exposing a single transaction byte string.
 */
package app.transaction;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TransactionOrBuilder extends MessageLiteOrBuilder {

    com.google.protobuf.ByteString getTransaction();
}
