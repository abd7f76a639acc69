package app.transaction;

import bto.se.n2;

import java.util.List;

public interface ItemListView extends n2 {
    int getCount();

    ItemList.Header getHeader();

    ItemList.Item getItem(int index);

    List<ItemList.Item> getItemList();

    ListFooter getFooter();

    boolean hasHeader();
}
