package app.api;

import app.data.MemoRecord;
import app.data.MenuList;
import app.data.SeqRecord;

import java.util.ArrayList;
import java.util.List;

public class ItemList2 extends MenuList {
    public final List<SeqRecord> items = new ArrayList<>();

    public void add(SeqRecord item) {
        items.add(item);
    }

    @Override
    public MemoRecord data(int index) {
        return (MemoRecord) items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
