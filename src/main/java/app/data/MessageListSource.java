package app.data;

import app.client.api.IndexedList;

/**
 * Adds a PathList-typed accessor beside the Record-typed data(int).
 */
public interface MessageListSource extends IndexedList {
    PathList typedData(int index);
    @Override
    Record data(int index);

    @Override
    int size();
}
