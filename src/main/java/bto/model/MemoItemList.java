package bto.model;

import bto.item.MemoItem;

import java.util.LinkedList;

public class MemoItemList extends LinkedList<MemoItem> {
}
