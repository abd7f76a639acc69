package bto.item;

import app.data.MemoRecord;
import app.data.CallerInfo;

public class CallListItem extends ListItem<MemoRecord> {

    public CallListItem(MemoRecord data, CallerInfo contact) {
        super(data, contact);
    }

    public int matches(String query) {
        return matchAny(query, data.caller(), data.memo(), contact != null ? contact.name() : null);
    }
}
