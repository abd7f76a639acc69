package app.api;

import java.util.LinkedList;

public class ContactItemList extends LinkedList<ContactItem> {
}
