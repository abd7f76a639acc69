package app.data;

import app.client.api.IndexedList;

/**
 * Adds a CallEvent-typed accessor beside the Record-typed data(int).
 */
public interface CallEventList extends IndexedList {
    CallEvent typedData(int index);
    @Override
    Record data(int index);
}
