package bto.item;

import app.data.CallerInfo;
import app.data.FileItem;

public class BKItemContactTree extends ListItem<FileItem> {

    public BKItemContactTree(FileItem data, CallerInfo contact) {
        super(data, contact);
    }

    public int match(String query) {
        return matchAny(query, data != null ? data.name() : null, contact != null ? contact.name() : null);
    }
}
