/*
 * Read-only accessors shared by a Node message and its builder: a parent string and its bytes, a
 * raw payload, a Timestamp, and four nested values, each paired with a presence check.
 */
package app.transaction;

import com.google.protobuf.Timestamp;

public interface NodeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    Content getContent();

    Meta getMeta();

    Node.Options getOptions();

    String getParent();

    com.google.protobuf.ByteString getParentBytes();

    com.google.protobuf.ByteString getPayload();

    Node.Status getStatus();

    Timestamp getUnknownFields();

    boolean hasContent();

    boolean hasMeta();

    boolean hasOptions();

    boolean hasStatus();
}
