package app.api;

import app.json.IndexedItems;

import java.util.ArrayList;

public class JsonList implements IndexedItems {
    private final ArrayList<JsonObjectWrapper> items = new ArrayList<>();

    public void add(JsonObjectWrapper item) {
        this.items.add(item);
    }

    @Override
    public JsonObjectWrapper get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    public JsonArray toJsonArray() {
        return new JsonArray(this.items);
    }
}
