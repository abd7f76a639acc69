package bto.item;

import java.util.LinkedList;

public class ContactItemList extends LinkedList<ContactItem> {
}
