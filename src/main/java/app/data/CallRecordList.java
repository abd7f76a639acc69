/*
 * Indexed list of CallRecord items; dataAt forwards to typedData unchanged.
 */
package app.data;

import app.client.api.IndexedList;

public interface CallRecordList extends IndexedList {
    CallRecord typedData(int index);

    default CallRecord dataAt(int index) {
        return typedData(index);
    }

    @Override
    Record data(int index);
}
