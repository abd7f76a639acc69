/*
 * Indexed list of CallEvent items; dataAt simply forwards to typedData.
 */
package app.data;

import app.client.api.IndexedList;

public interface CallEventList extends IndexedList {
    CallEvent typedData(int index);

    default CallEvent dataAt(int index) {
        return typedData(index);
    }

    @Override
    Record data(int index);
}
