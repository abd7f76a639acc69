package bto.item;

import app.data.CallRecord;
import app.data.CallerInfo;

public class CallItem extends ListItem<CallRecord> {

    public CallItem(CallRecord data, CallerInfo contact) {
        super(data, contact);
    }

    public int match(String query) {
        return matchAny(query, data.caller(), contact != null ? contact.name() : null);
    }
}
