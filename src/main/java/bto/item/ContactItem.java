package bto.item;

import app.api.TextMatcher;
import app.client.api.AdType;
import app.data.CallerInfo;
import app.data.TextMode;

public class ContactItem extends ListItem<TextMode> {

    public ContactItem(String number, CallerInfo contact) {
        super(new TextMatcher(number), contact);
    }

    public String number() {
        return data.text();
    }

    public boolean matches(TextMode other) {
        return data.equals(other);
    }

    public AdType type() {
        return contact.type();
    }

    public String value() {
        return data.text();
    }

    public CallerInfo contact() {
        return contact;
    }

    public String getPhone() {
        return data.text();
    }

    public String getNumber() {
        return data.text();
    }

    public String getAddress() {
        return data.text();
    }

    public String getName() {
        return contact != null ? contact.name() : null;
    }

    public String getLabel() {
        return contact != null ? contact.name() : null;
    }
}
