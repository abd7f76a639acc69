package app.api;

import app.data.CallRecord;
import app.data.CallRecordList;

import java.util.ArrayList;
import java.util.List;

public class RecordItemList implements CallRecordList {
    public final List<CallRecord> items = new ArrayList<>();

    public void add(CallRecord item) {
        items.add(item);
    }

    @Override
    public CallRecord typedData(int index) {
        return items.get(index);
    }

    @Override
    public CallRecord data(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
