package bto.model;

import bto.item.CallItem;

import java.util.LinkedList;

public class CallItemList extends LinkedList<CallItem> {
}
