/*
 * ContactList backed by a LinkedList of NumberRecord; data and typedData both index into it, so
 * each access walks the list and an out-of-range position throws IndexOutOfBoundsException.
 */
package app.api;

import app.data.ContactList;
import app.data.NumberRecord;

import java.util.LinkedList;
import java.util.List;

public class ItemList3 implements ContactList {
    public List<NumberRecord> items;

    public ItemList3() {
        items = new LinkedList<>();
    }

    @Override
    public NumberRecord data(int pos) {
        return items.get(pos);
    }

    public void addItem(NumberRecord item) {
        items.add(item);
    }

    @Override
    public int size() {
        return items.size();
    }

    public NumberRecord typedData(int index) {
        return data(index);
    }
}
