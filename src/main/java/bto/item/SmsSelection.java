package bto.item;

import java.util.LinkedList;

public class SmsSelection extends LinkedList<ContactItem> {

    @Override
    public ContactItem[] toArray() {
        return toArray(new ContactItem[0]);
    }
}
