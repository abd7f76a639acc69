/*
 * Read-only view of a message with a timestamp, a status presence check, a name as text or bytes,
 * payload bytes and an indexed Item list.
 */
package app.transaction;

import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

import java.util.List;

public interface RecordOrBuilder extends MessageLiteOrBuilder {

    Timestamp getTime();

    boolean hasStatus();

    String getName();

    ByteString getNameBytes();

    ByteString getPayloadBytes();

    List<Item> getItemList();

    Item getItem(int index);

    int getItemCount();
}
