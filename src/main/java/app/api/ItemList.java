package app.api;

import app.data.MapList;
import app.data.ValueMap;

import java.util.LinkedList;
import java.util.List;

public class ItemList extends MapList {
	private List<ValueMap> items;

	public ItemList() {
		items = new LinkedList<ValueMap>();
	}

	@Override
	public ValueMap data(int index) {
		return items.get(index);
	}

	public List<ValueMap> getItems() {
		return items;
	}

	@Override
	public int size() {
		return items.size();
	}
}
