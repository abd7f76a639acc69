/*
 * A ServiceSettingsList backed by a LinkedList, where addItem and append both add at the end.
 */
package app.api;

import app.data.ServiceSettings;
import app.data.ServiceSettingsList;

import java.util.LinkedList;

public final class DataList2 extends ServiceSettingsList {
	public LinkedList<ServiceSettings> items = new LinkedList<> ();

// ServiceSettingsList 구현.

	@Override
	public ServiceSettings data (int position) {
		// LinkedList.get walks the list, so positional access takes linear time, and an
		// out-of-range position throws IndexOutOfBoundsException.
		return (items.get (position));
	}

	public void addItem (ServiceSettings item) {
		items.add (item);
	}

	public void append (ServiceSettings data) {
		items.add (data);
	}

	@Override
	public int size () {
		return (items.size ());
	}
}
