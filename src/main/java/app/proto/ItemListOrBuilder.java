/*
 * Read-only accessors that a message and its builder share: name, title and path strings, each as
 * a String or raw ByteString, plus a repeated Item list read whole, by index or by count.
 */
package app.proto;

public interface ItemListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.lang.String getName();

    com.google.protobuf.ByteString
            getNameBytes();

    java.lang.String getTitle();

    com.google.protobuf.ByteString
            getTitleBytes();

    java.lang.String getPath();

    com.google.protobuf.ByteString
            getPathBytes();

    java.util.List<Item>
    getItemList();

    Item getItem(int index);

    int getItemCount();
}
