/*
 * CallEventList kept in a LinkedList in insertion order; addRecord appends, and typedData returns
 * the same as data.
 */
package app.api;

import app.data.CallEvent;
import app.data.CallEventList;

import java.util.LinkedList;
import java.util.List;

public class RecordList implements CallEventList {

	public List<CallEvent> records;
	
	public RecordList() {
		this.records = new LinkedList<CallEvent> ();
	}

	@Override
	public CallEvent data(int index) {
		// There is no empty check, so any out-of-range index, including any index on an empty
		// list, throws IndexOutOfBoundsException.
		return records.get(index);
	}

	public void addRecord(CallEvent record) {
		records.add(record);
	}

	@Override
	public int size() {
		return records.size();
	}
	

	public CallEvent typedData(int index) {
		return data(index);
	}
}
