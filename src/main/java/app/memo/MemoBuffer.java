package app.memo;

import app.data.CallerInfo;
import app.data.MemoRecord;
import bto.item.CallListItem;

import java.util.LinkedList;

public class MemoBuffer extends LinkedList<CallListItem> {
    public void add(MemoRecord record, CallerInfo caller) {
        add(new CallListItem(record, caller));
    }
}
