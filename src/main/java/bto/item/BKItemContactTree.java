package bto.item;

import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.data.FileItem;
import app.data.PhoneRecord;
import app.util3.BytoSearch;

public class BKItemContactTree extends ListItem<FileItem> {

    private static final PhoneType[] NUMBER_KINDS = { PhoneType.MOBILE, PhoneType.OFFICE, PhoneType.HOME, PhoneType.FAX, PhoneType.EXTENSION };
    private static final int[] NUMBER_LEVELS = { 0x16001, 0x26001, 0x46001, 0x86001, 0x6001 };

    public BKItemContactTree(FileItem data, CallerInfo contact) {
        super(data, contact);
    }

    public int match(String query) {
        return matchAny(query, data != null ? data.name() : null, contact != null ? contact.name() : null);
    }

    public int matchLevel(String keyword) {
        if (data != null) {
            return BytoSearch.matchesJamo(keyword, data.name(), false) ? 0x11 : 0;
        }
        if (BytoSearch.matchesJamo(keyword, contact.name(), false)) {
            return 0x2001;
        }
        for (int i = 0; i < NUMBER_KINDS.length; i++) {
            PhoneRecord phone = contact.phone(NUMBER_KINDS[i]);
            if (phone != null && phone.number().contains(keyword)) {
                return NUMBER_LEVELS[i];
            }
        }
        return 0;
    }
}
