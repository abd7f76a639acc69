package app.api;

import app.client.api.AdType;
import app.data.CallerInfo;
import app.data.CallerList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CallRecordList3 implements CallerList {
    public final List<CallerInfo> items = new ArrayList<>();

    public void add(CallerInfo item) {
        items.add(item);
    }

    public void sort() {
        Collections.sort(items, new NameComparator(this));
    }

    @Override
    public CallerInfo typedData(int index) {
        return items.get(index);
    }

    @Override
    public CallerInfo data(int index) {
        return items.get(index);
    }

    @Override
    public CallerInfo get(long seqno, AdType type) {
        for (CallerInfo item : items) {
            if (item.seqno() == seqno && item.type() == type) return item;
        }
        return null;
    }

    @Override
    public CallerInfo get(String number) {
        for (CallerInfo item : items) {
            if (item.phone(number) != null) return item;
        }
        return null;
    }

    @Override
    public int size() {
        return items.size();
    }
}
