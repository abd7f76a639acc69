package bto.list;

import java.util.LinkedList;

public class RecodeList extends LinkedList<RecodeItem> {
}
