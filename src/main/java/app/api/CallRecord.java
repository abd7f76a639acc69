/*
 * Exposes a call record whose fields live in a wrapped json object. Each getter reads one key with
 * optString, optLong or optInt, so a missing key yields the json default instead of an exception.
 * The keys are produced at call time by decoding helpers. The type is fixed to CALL, and put
 * writes into the same json and returns this so writes can be chained.
 */
package app.api;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.data.MemoRecord;
import app.json.JsonObject;
import app.log.DebugLog;
import app.util3.BytoSearch;
import app.util3.StringList;

/**
 * Call record whose values are kept in a json object.
 */
public final class CallRecord extends JsonWrapper implements MemoRecord {

	/**
	 * Starts from a new empty json object.
	 */
	public CallRecord() {
		super(new JsonObjectWrapper());
	}

	/**
	 * @param json
	 *            record data
	 */
	public CallRecord(final JsonObject json) {
		// Wraps a writable copy of the given json; a null json gives an empty object, as
		// JsonWrapper handles that case.
		super(json);
	}

	@Override
	public long adseqno() {
		return json.optLong(StringList.decodeText(""));
	}

	@Override
	public AdType adtype() {
		return AdType.fromKey(json.optString(PhoneUtils.decodeKey("")));
	}

	@Override
	public String callee() {
		return json.optString(PhoneUtils.decodeKey(""));
	}

	@Override
	public String caller() {
		return json.optString(StringList.decodeText(""));
	}

	@Override
	public long callseqno() {
		return json.optLong(StringList.decodeText(""));
	}

	/**
	 * @return stored count, or -1 when missing
	 */
	@Override
	public int count() {
		return json.optInt(StringList.decodeText(""), -1);
	}

	/**
	 * searches the text in the stored values; the flag widens the search to more values
	 */
	@Override
	public boolean matches(final String text, final boolean checkCalleeOrCaller) {
		// Writes the search text and the whole json to the debug log before any matching is done.
		DebugLog.error(text + StringList.decodeText("") + json);
		// With the flag set, four stored values are tried in turn; without it, only two are tried.
		// The first jamo match returns true, and false comes back only when none match.
		if (checkCalleeOrCaller) {
			if (BytoSearch.matchesJamo(text, json.optString(PhoneUtils.decodeKey("")), true)) {
				return true;
			}
			if (BytoSearch
					.matchesJamo(text, json.optString(StringList.decodeText("")), true)) {
				return true;
			}
			if (BytoSearch.matchesJamo(text, json.optString(PhoneUtils.decodeKey("")), true)) {
				return true;
			}
			if (BytoSearch
					.matchesJamo(text, json.optString(StringList.decodeText("")), true)) {
				return true;
			}
			return false;
		}
		if (BytoSearch.matchesJamo(text, json.optString(PhoneUtils.decodeKey("")), true)) {
			return true;
		}
		if (BytoSearch.matchesJamo(text, json.optString(StringList.decodeText("")), true)) {
			return true;
		}
		return false;
	}

	@Override
	public String idate() {
		return json.optString(PhoneUtils.decodeKey(""));
	}

	@Override
	public String memo() {
		return json.optString(PhoneUtils.decodeKey(""));
	}

	@Override
	public String memogroup() {
		return json.optString(PhoneUtils.decodeKey(""));
	}

	@Override
	public ModeCode mode() {
		// Only a null value falls back to NORMAL; any non-null string, whatever it holds, goes to
		// ModeCode.fromKey.
		String val = json.optString(StringList.decodeText(""));
		if (val != null) {
			return ModeCode.fromKey(val);
		}
		return ModeCode.NORMAL;
	}

	@Override
	public String name() {
		return json.optString(PhoneUtils.decodeKey(""));
	}

	@Override
	public String proggroup() {
		return json.optString(StringList.decodeText(""));
	}

	@Override
	public long seqno() {
		return json.optLong(StringList.decodeText(""));
	}

	@Override
	public AdType type() {
		// Always CALL, whatever the json holds.
		return AdType.CALL;
	}

	@Override
	public String udate() {
		return json.optString(PhoneUtils.decodeKey(""));
	}

	/**
	 * Returns this so calls can be chained, as in new CallRecord().put(a, x).put(b, y).
	 */
	public CallRecord put(final String key, final Object value) {
		json.put(key, value);
		return this;
	}
}
