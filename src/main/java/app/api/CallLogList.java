/*
 * Keeps callers in an in-memory linked list and answers lookups by position or by phone number.
 * Lookup by sequence number and type is not supported and returns null.
 */
package app.api;

import app.client.api.AdType;
import app.data.CallerInfo;
import app.data.CallerList;
import app.data.PhoneRecordList;

import java.util.LinkedList;
import java.util.List;

/**
 * List of callers kept in memory.
 */
public class CallLogList implements CallerList {
	public List<CallerInfo>	items	= new LinkedList<CallerInfo>();

	/**
	 * Private, so only code inside this class can create an instance.
	 */
	private CallLogList() {
	}

	@Override
	public CallerInfo data(final int index) {
		return items.get(index);
	}

	@Override
	public CallerInfo get(final long seqno, final AdType type) {
		return null;
	}

	@Override
	public CallerInfo get(final String number) {

		// Scans the callers in list order and returns the first one whose phone list finds the
		// number. Callers without a phone list are skipped, and null is returned when nothing
		// matches.
		if (items != null) {

			for (int i = 0; i < items.size(); i++) {

				PhoneRecordList list = items.get(i).phone();

				// The cast requires every non-null phone list to be a RecordSet; any other type
				// throws ClassCastException.
				if (list != null && ((RecordSet) list).findByNumber(number) != null) {
					return items.get(i);
				}

			}
		}

		return null;
	}

	@Override
	public int size() {
		return items.size();
	}

	public CallerInfo typedData(int index) {
		return data(index);
	}
}
