/*
 * A FileList backed by a LinkedList, so indexed reads walk the list from one end.
 */
package app.api;

import app.data.FileItem;
import app.data.FileList;

import java.util.LinkedList;

public final class EntryList implements FileList {

	public LinkedList<FileItem> entries = new LinkedList<FileItem> ();
	
	@Override
	public FileItem data(int position) {
		// An empty list yields null for any position; otherwise an out-of-range position throws
		// IndexOutOfBoundsException.
		if (entries.size() <= 0) {
			return null;
		}
		return entries.get(position);
	}

	public void addEntry(ItemInfo item) {
		entries.add(item);
	}

	@Override
	public int size() {
		return entries.size();
	}

	public FileItem typedData(int index) {
		return data(index);
	}
}
