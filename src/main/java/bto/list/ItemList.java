package bto.list;

import java.util.LinkedList;

import app.data.CallRecord;
import bto.item.ListItem;

public class ItemList extends LinkedList<ListItem<CallRecord>> {
}
