/*
 * Indexed list of PhoneRecord entries, also reachable by PhoneType.
 */
package app.data;

import app.client.api.IndexedList;
import app.client.api.PhoneType;

public interface PhoneRecordList extends IndexedList {
    PhoneRecord typedData(int index);

    default PhoneRecord dataAt(int index) {
        return typedData(index);
    }

    /**
     * The overload is chosen by argument type: a PhoneType selects by kind, an int selects by
     * position.
     */
    PhoneRecord data(PhoneType kind);
    @Override
    Record data(int index);

    @Override
    int size();
}
