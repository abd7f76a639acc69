package bto.item;

import java.util.LinkedList;

import app.data.Record;

public class StringDecoder<ITEM extends ListItem<DATA>, DATA extends Record> extends LinkedList<ITEM> {
}
