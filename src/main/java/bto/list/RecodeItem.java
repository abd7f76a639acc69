package bto.list;

import app.data.CallEvent;
import bto.item.ListItem;

public class RecodeItem extends ListItem<CallEvent> {

    public RecodeItem(CallEvent data) {
        super(data, null);
    }
}
