/*
 * Read-only accessors for a message holding an optional header, an indexed item list and a footer.
 */
package app.transaction;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ItemListView extends MessageLiteOrBuilder {
    int getCount();

    ItemList.Header getHeader();

    ItemList.Item getItem(int index);

    List<ItemList.Item> getItemList();

    ListFooter getFooter();

    boolean hasHeader();
}
