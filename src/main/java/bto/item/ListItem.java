package bto.item;

import app.data.CallerInfo;
import app.data.Record;
import app.util3.BytoSearch;

public class ListItem<DATA extends Record> {

    public final DATA data;
    public final CallerInfo contact;

    private boolean checked = false;
    private boolean selected = false;
    private boolean disabled = false;

    public ListItem(DATA data, CallerInfo contact) {
        this.data = data;
        this.contact = contact;
    }

    public static String decode(String value) {
        return value;
    }

    public DATA getData() {
        return data;
    }

    public DATA getKey() {
        return data;
    }

    public CallerInfo getCallerInfo() {
        return contact;
    }

    public CallerInfo getContact() {
        return contact;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    protected static int matchAny(String query, String... texts) {
        for (String text : texts) {
            if (BytoSearch.matchesJamo(query, text, false)) {
                return 1;
            }
        }
        return 0;
    }
}
