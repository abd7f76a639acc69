/*
 * Keeps phone records one per PhoneType kind, in the order each kind was first added, and converts
 * them to and from a JSON object keyed by kind.
 */
package app.api;

import app.client.api.PhoneType;
import app.data.PhoneRecord;
import app.data.PhoneRecordList;
import androidx.annotation.NonNull;
import app.json.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public final class RecordSet implements PhoneRecordList {

    public LinkedList<PhoneType> order = new LinkedList<>();
    /**
     * Each kind in order appears once as a key here, so size counts either; adding a kind again
     * replaces its record but keeps its position.
     */
    public HashMap<PhoneType, JsonCallRecord> itemsByKind = new HashMap<>();

    /**
     * Builds a JSON object, not an array, mapping each record's kind key to its JSON form; a null
     * list gives null, null records are skipped, and every record must be a JsonCallRecord.
     */
    public static JsonObjectWrapper toJsonArray(PhoneRecordList list) {
        JsonObjectWrapper output = null;

        if (list != null) {
            output = new JsonObjectWrapper();

            for (int i = 0; i < list.size(); i++) {
                PhoneRecord record = list.typedData(i);
                if (record != null) {
                    output.put(record.kind().key(), ((JsonCallRecord) record).toJson());
                }
            }
        }

        return output;
    }

    /**
     * Object keys are ignored; each value becomes a record filed under its own kind, so when two
     * values share a kind only the one read last is kept.
     */
    public static RecordSet fromJson(JsonObject json) {
        RecordSet list = new RecordSet();

        for (String key : json.keySet()) {
            list.add(new JsonCallRecord(json.optJSONObject(key)));
        }

        return list;
    }

    public JsonCallRecord data(int position) {
        // Position indexes the kind order, and an out-of-range position throws from
        // LinkedList.get.
        return this.itemsByKind.get(this.order.get(position));
    }

    public JsonCallRecord data(PhoneType kind) {
        if (this.itemsByKind.containsKey(kind)) {
            return this.itemsByKind.get(kind);
        }

        return null;
    }

    public int size() {
        return this.itemsByKind.size();
    }

    public JsonCallRecord findByNumber(String number) {
        Iterator<JsonCallRecord> iterator = this.itemsByKind.values().iterator();

        JsonCallRecord item;
        // Returns the first record whose number equals the argument, in the map's iteration order,
        // or null when none match.
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = iterator.next();
        } while (!number.equals(item.number()));

        return item;
    }

    public JsonObjectWrapper toJsonObject() {
        return toJsonArray(this);
    }

    public void add(@NonNull JsonCallRecord item) {
        if (!this.itemsByKind.containsKey(item.kind())) {
            this.order.add(item.kind());
        }

        this.itemsByKind.put(item.kind(), item);
    }

    @NonNull
    public String toString() {
        return this.itemsByKind.toString();
    }

    public boolean containsNumber(String number) {
        Iterator<JsonCallRecord> iterator = this.itemsByKind.values().iterator();

        for (JsonCallRecord item; iterator.hasNext(); ) {
            item = iterator.next();
            if (item.matches(number, true)) {
                return true;
            }
        }

        return false;
    }

    public JsonCallRecord typedData(int index) {
        return data(index);
    }
}
