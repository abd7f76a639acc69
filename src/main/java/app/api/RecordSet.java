package app.api;

import app.client.api.PhoneType;
import app.data.PhoneRecord;
import app.data.PhoneRecordList;
import bto.h.o0;
import bto.json.JsonMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class RecordSet implements PhoneRecordList {

    public LinkedList<PhoneType> order = new LinkedList<>();
    public HashMap<PhoneType, CallLogItem> itemsByKind = new HashMap<>();

    public static JsonObject toJsonArray(PhoneRecordList list) {
        JsonObject output = null;

        if (list != null) {
            output = new JsonObject();

            for (int i = 0; i < list.size(); i++) {
                PhoneRecord record = list.data(i);
                if (record != null) {
                    output.put(record.kind().key(), ((CallLogItem) record).toJson());
                }
            }
        }

        return output;
    }

    public static RecordSet fromJson(JsonMap json) {
        RecordSet list = new RecordSet();

        for (String key : json.keySet()) {
            list.add(new CallLogItem(json.optJSONObject(key)));
        }

        return list;
    }

    public CallLogItem data(int position) {
        return this.itemsByKind.get(this.order.get(position));
    }

    public CallLogItem data(PhoneType kind) {
        if (this.itemsByKind.containsKey(kind)) {
            return this.itemsByKind.get(kind);
        }

        return null;
    }

    public int size() {
        return this.itemsByKind.size();
    }

    public CallLogItem findByNumber(String number) {
        Iterator<CallLogItem> iterator = this.itemsByKind.values().iterator();

        CallLogItem item;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while (!number.equals(item.number()));

        return item;
    }

    public JsonObject toJsonObject() {
        return toJsonArray(this);
    }

    public void add(@o0 CallLogItem item) {
        if (!this.itemsByKind.containsKey(item.kind())) {
            this.order.add(item.kind());
        }

        this.itemsByKind.put(item.kind(), item);
    }

    @o0
    public String toString() {
        return this.itemsByKind.toString();
    }

    public boolean containsNumber(String number) {
        Iterator<CallLogItem> iterator = this.itemsByKind.values().iterator();

        for (CallLogItem item; iterator.hasNext(); ) {
            item = iterator.next();
            if (item.matches(number, true)) {
                return true;
            }
        }

        return false;
    }
}
