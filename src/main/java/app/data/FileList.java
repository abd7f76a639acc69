/*
 * Indexed list of FileItem values; itemAt is a plain alias for typedData.
 */
package app.data;

import app.client.api.IndexedList;

public interface FileList extends IndexedList {
    FileItem typedData(int index);

    default FileItem itemAt(int index) {
        return typedData(index);
    }

    @Override
    Record data(int index);

    @Override
    int size();
}
