/*
 * Builds and runs a raw query for the account's records, limited by a date range and optionally by
 * a time range and weekdays. The fluent week, date and time methods fill fields that list later
 * turns into bound arguments and condition fragments. Arguments and fragments are appended in the
 * same order, so placeholders and values line up. Each result row is decoded and reduced to three
 * fields.
 */
package app.api;

import java.util.Calendar;

import app.data.DateFilter;
import app.log.DebugLog;

public class RecordQuery2 extends RecordQueryBase implements DateFilter {
	
	/**
	 * Formatted bounds filled by date and time. They stay null until those methods are called.
	 */
	public String startDate = null;
	public String endDate = null;
	public String startTime = null;
	public String endTime = null;
	public app.util3.StringList weeks = null;
	
	public RecordQuery2(app.client.api.AppContext account) {
		super(account, account.getKpdDb());
	}
	
	@Override
	public RecordQuery2 week(int day) {
		// The weekday list is created on the first week call. Each later call appends one more
		// value as a string.
		if (weeks == null) {
			weeks = new app.util3.StringList();
		}
		weeks.add(Integer.toString(day));
		return this;
	}
	
	@Override
	public RecordQuery2 date(Calendar start, Calendar end) {
		this.startDate = app.util3.DateUtil.formatTemplate(start, TextMask.unmask(""));
		this.endDate = app.util3.DateUtil.formatTemplate(end, StringCodec.decodeString(""));
		return this;
	}
	
	@Override
	public RecordQuery2 time(Calendar start, Calendar end) {
		this.startTime = app.util3.DateUtil.formatTemplate(start, TextMask.unmask(""));
		this.endTime = app.util3.DateUtil.formatTemplate(end, StringCodec.decodeString(""));
		return this;
	}

	@Override
	public app.json.IndexedItems list(boolean isReverse) {
		
		ArgBuilder args = new ArgBuilder();
		app.util3.StringList condBuffer = new app.util3.StringList();
		JsonList result = new JsonList();
		try {
			args.add(scSeqno);
			args.add(miSeqno);
			args.add(startDate);
			args.add(endDate);
			condBuffer.add(TextMask.unmask(""));
			condBuffer.add(StringCodec.decodeString(""));
			condBuffer.add(TextMask.unmask(""));
			// The time condition is added only when both bounds are set, so a single bound is
			// ignored.
			if (startTime !=null  && endTime != null) {
				args.add(startTime);
				args.add(endTime);
				condBuffer.add(StringCodec.decodeString(""));
			}
			// isReverse chooses between two fragments at this point in the condition text.
			condBuffer.add(isReverse ? TextMask.unmask("") : StringCodec.decodeString(""));
			if (weeks != null && weeks.size() > 0) {
				// Each weekday adds one argument and one placeholder. For example, three week
				// calls add three arguments and placeholders(3) in the same fragment, so the
				// counts match.
				args.addAll(weeks.toArray());
				condBuffer.add(TextMask.unmask("") + args.placeholders(weeks.size()) + StringCodec.decodeString(""));
			}
			condBuffer.add(TextMask.unmask(""));
			condBuffer.add(StringCodec.decodeString(""));
			condBuffer.add(TextMask.unmask(""));
			// Fragments are joined in the order they were added, which is why arguments must be
			// added in the order their fragments appear.
			JsonList items = db.rawQueryList(condBuffer.join(StringCodec.decodeString("")), args);
			for (int i=0; i<items.size(); i++) {
				// Each row is decoded for the account, and then only three fields are copied into
				// a new object for the result.
				JsonObjectWrapper kobj = StringDecoderA.decodeFields(items.get(i), StringConstants.PAGE_LABELS_B, account);
				JsonObjectWrapper crntJson = new JsonObjectWrapper();
				crntJson
					.put(TextMask.unmask(""), kobj.opt(StringCodec.decodeString("")))
					.put(TextMask.unmask(""), kobj.opt(StringCodec.decodeString("")))
					.put(TextMask.unmask(""), kobj.opt(StringCodec.decodeString("")));
				result.add(crntJson);
			}
			
		} catch (Exception e) {
			// On any failure the rows added so far are still returned.
			DebugLog.logException(e);
		}
		return result;
	}
}
