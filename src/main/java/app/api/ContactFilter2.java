package app.api;

import android.widget.Filter;

import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.data.PhoneRecord;
import app.log.DebugLog;

/**
 * Filters contact suggestions for {@link ContactSuggestAdapter}.
 *
 * <p>Each contact reports a match level for the search text; the level decides which of the
 * contact's phone numbers are offered as {@link ContactItem}s.
 * <ul>
 *   <li>0 / 17 — no suggestion.</li>
 *   <li>8193 — one result for each of the four phone types {@code MOBILE}, {@code OFFICE},
 *       {@code HOME} and {@code FAX}.</li>
 *   <li>90113 / 155649 / 286721 / 548865 / 24577 — one result for a single phone type.</li>
 * </ul>
 */
public class ContactFilter2 extends Filter {

	public final ContactSuggestAdapter host;

	public ContactFilter2(ContactSuggestAdapter host) {
		this.host = host;
	}

	/**
	 * Converts a selected suggestion back into the text that is placed into the input field.
	 *
	 * @param resultValue the object associated with the tapped row
	 * @return the contact's name, or {@code null} if the value is not a contact
	 */
	@Override
	public String convertResultToString(Object resultValue) {
		String str = null;
		if (resultValue instanceof CallerInfo) {
			CallerInfo record = (CallerInfo) resultValue;
			str = record.name();
		}
		return str;
	}

	/**
	 * Matches every contact of the adapter against the search text and builds the suggestions.
	 *
	 * @param constraint the text typed by the user — may be null or empty
	 * @return a {@link FilterResults} whose {@code values} is a {@link ContactItemList} of {@link ContactItem}
	 *         items and whose {@code count} is the list size
	 */
	@Override
	public FilterResults performFiltering(CharSequence constraint) {

		if (constraint == null || constraint.length() <= 0) {
			return new FilterResults();
		}

		String keyword = constraint.toString();

		ContactItemList results = new ContactItemList();

		for (int i = 0; i < host.contactText.layoutData.size(); i ++) {

			int fLevel = host.contactText.layoutData.get(i).matchLevel(keyword);

			if (fLevel == 0 || fLevel == 17) {
				continue;
			}

			CallerInfo record = host.contactText.layoutData.get(i).getContact();
			ContactItem item = null;

			if (fLevel == 8193) {

				item = buildResult(record, PhoneType.MOBILE);
				if (item != null) {
					results.addLast(item);
				}

				item = buildResult(record, PhoneType.OFFICE);
				if (item != null) {
					results.addLast(item);
				}

				item = buildResult(record, PhoneType.HOME);
				if (item != null) {
					results.addLast(item);
				}

				item = buildResult(record, PhoneType.FAX);
				if (item != null) {
					results.addLast(item);
				}

				continue;
			}


			if (fLevel == 90113) {
				item = buildResult(record, PhoneType.MOBILE);
				if (item != null) {
					results.addLast(item);
				}

				continue;
			}

			if (fLevel == 155649) {
                item = buildResult(record, PhoneType.OFFICE);
                if (item != null) {
					results.addLast(item);
				}

				continue;
			}

			if (fLevel == 286721) {
				item = buildResult(record, PhoneType.HOME);
				if (item != null) {
					results.addLast(item);
				}

				continue;
			}

			if (fLevel == 548865) {
				item = buildResult(record, PhoneType.FAX);
				if (item != null) {
					results.addLast(item);
				}

				continue;
			}

			if (fLevel == 24577) {
				item = buildResult(record, PhoneType.EXTENSION);
				if (item != null) {
					results.addLast(item);
				}

				continue;
			}
		}

		FilterResults fResults = new FilterResults();
		fResults.values = results;
		fResults.count = results.size();

		return fResults;
	}

	/**
	 * Updates the host adapter with the completed filter results.
	 *
	 * <p>Assigns {@code results.values} to {@link ContactSuggestAdapter#contacts} and the search
	 * text to {@link ContactSuggestAdapter#keyword}. When no results are present, resets the
	 * adapter to an empty list.
	 *
	 * @param constraint the text typed by the user (may be null)
	 * @param results    the {@link FilterResults} produced by {@link #performFiltering}
	 */
	@Override
	public void publishResults(CharSequence constraint, FilterResults results) {
		DebugLog.error("" + constraint + DisplayText.decode("") + results);

		if (results != null) {

			if (results.count > 0) {
				host.contacts = (ContactItemList) results.values;
				host.keyword = (constraint != null ? constraint.toString() : "");
			} else {
				host.contacts = new ContactItemList();
				host.keyword = null;
			}

			host.notifyDataSetChanged();
		}
	}

	/**
	 * Builds a {@link ContactItem} for one phone type of a {@link app.data.CallerInfo} record.
	 *
	 * <p>Looks up the {@link app.data.PhoneRecord} of the given type. When found, creates a new
	 * {@link ContactItem}, assigns its label by the number's kind, and wraps the number and the
	 * record in a {@link ContactNumberItem}.
	 *
	 * @param record the contact to query
	 * @param type   the {@link app.client.api.PhoneType} to look up
	 * @return a populated {@link ContactItem}, or {@code null} if the record has no number
	 *         of the requested type
	 */
	private ContactItem buildResult(CallerInfo record, PhoneType type) {
		PhoneRecord number = record.phone(type);
		if (number != null) {
			ContactItem newItem = new ContactItem();

			switch (number.kind()) {
				case MOBILE:
					newItem.name = LabelText.decode((Object) "");
					break;
				case OFFICE:
					newItem.name = DisplayText.decode("");
					break;
				case HOME:
					newItem.name = LabelText.decode((Object) "");
					break;
				case FAX:
					newItem.name = DisplayText.decode("");
					break;
				case EXTENSION:
					newItem.name = LabelText.decode((Object) "");
					break;
				default:
					break;
			}

			newItem.detail = new bto.item.ContactItem(number.number(),
					record);

			return newItem;
		}

		return null;
	}
}
