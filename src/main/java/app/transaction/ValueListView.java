/*
 * Read-only accessors shared by ValueList and its Builder: the before flag and the indexed entry
 * list.
 */
package app.transaction;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ValueListView extends MessageLiteOrBuilder {
    boolean getBefore();

    ValueEntry getValues(int index);

    int getValuesCount();

    List<ValueEntry> getValuesList();
}
