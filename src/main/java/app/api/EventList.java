package app.api;

import app.data.MessageListSource;
import app.data.PathList;

import java.util.ArrayList;
import java.util.List;

public class EventList implements MessageListSource {
    public final List<PathList> items = new ArrayList<>();

    public void add(PathList item) {
        items.add(item);
    }

    @Override
    public PathList typedData(int index) {
        return items.get(index);
    }

    @Override
    public PathList data(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
