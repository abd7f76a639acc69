package bto.item;

import app.data.CallerInfo;
import app.data.MessageRecord;

public class MemoItem extends ListItem<MessageRecord> {

    public MemoItem(MessageRecord data, CallerInfo contact) {
        super(data, contact);
    }

    public int match(String query) {
        return matchAny(query, data.caller(), data.msg(), contact != null ? contact.name() : null);
    }

    public MessageRecord getMessage() {
        return data;
    }
}
