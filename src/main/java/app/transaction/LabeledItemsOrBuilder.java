/*
 * Read-only accessors shared by a message and its builder: a name and a title, each as a string or
 * as bytes, raw data bytes, an indexed list of Item entries, and a string-to-string label map.
 */
package app.transaction;

import java.util.List;
import java.util.Map;

public interface LabeledItemsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    boolean containsLabels(String key);

    com.google.protobuf.ByteString getData();

    Item getItems(int i);

    int getItemsCount();

    List<Item> getItemsList();

    @Deprecated
    Map<String, String> getLabels();

    int getLabelsCount();

    Map<String, String> getLabelsMap();

    String getLabelsOrDefault(String key, String defaultValue);

    String getLabelsOrThrow(String key);

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    String getTitle();

    com.google.protobuf.ByteString getTitleBytes();
}
