/*
 * MessageList backed by a LinkedList of CallLogEntry values. Entries are appended with add;
 * data(index) walks the linked list, so each lookup costs time proportional to the index.
 */
package app.api;

import app.data.MessageList;

import java.util.LinkedList;
import java.util.List;

public class ResultCollection extends MessageList {
    public List<CallLogEntry> items = new LinkedList<>();

    @Override
    public CallLogEntry data(int index) {
        return items.get(index);
    }

    public void add(CallLogEntry entry) {
        items.add(entry);
    }

    @Override
    public int size() {
        return items.size();
    }
}
