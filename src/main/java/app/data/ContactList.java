/*
 * Indexed list whose typed elements are NumberRecord values.
 */
package app.data;

import app.client.api.IndexedList;

public interface ContactList extends IndexedList {
    NumberRecord typedData(int index);
    @Override
    Record data(int index);
}
