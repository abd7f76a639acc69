/*
 * Implements FileEntryList on top of a LinkedList, with entries appended through add and read by
 * index.
 */
package app.api;

import app.data.FileEntry;
import app.data.FileEntryList;

import java.util.LinkedList;
import java.util.List;

public final class DataList extends FileEntryList {

    private List<FileEntry> list;

    public DataList() {
        list = new LinkedList<>();
    }

    @Override
    public FileEntry data(int index) {
        // LinkedList.get walks the nodes from the nearer end, so each read costs time that grows
        // with the list's size.
        return list.get(index);
    }

    public void add(FileEntry fileEntry) {
        list.add(fileEntry);
    }

    @Override
    public int size() {
        return list.size();
    }
}
