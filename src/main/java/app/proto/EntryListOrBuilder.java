/*
 * Read-only access to a repeated Entry list, whole, by index, or by count.
 */
package app.proto;

public interface EntryListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<Entry>
    getEntryList();

    Entry getEntry(int index);

    int getEntryCount();
}
