/*
 * Indexed list whose typed elements are PathList values, not MessageRecord; dataAt forwards to
 * typedData.
 */
package app.data;

import app.client.api.IndexedList;

public interface MessageListSource extends IndexedList {
    PathList typedData(int index);

    default PathList dataAt(int index) {
        return typedData(index);
    }

    @Override
    Record data(int index);

    @Override
    int size();
}
