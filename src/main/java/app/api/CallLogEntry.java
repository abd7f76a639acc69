/*
 * Wraps a JSON record as a MessageRecord, reading each property on demand from the wrapped object
 * through keys resolved by JsonKeys or JsonObjectFactory. Missing fields fall back to the opt*
 * defaults. The attached file list is held separately and is set by the caller through
 * setFileInfo. status() derives a delivery state from three stored fields, and getJson adds that
 * derived state to the exported object so consumers see the interpreted status, not just the raw
 * code.
 */
package app.api;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.MsgKind;
import app.client.api.SmsStatus;
import app.data.FileEntryList;
import app.data.MessageRecord;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import app.jsonutil.JsonObjectFactory;
import app.util3.BytoSearch;
import androidx.annotation.NonNull;

public final class CallLogEntry extends JsonWrapper implements MessageRecord
{
	/**
	 * Null until setFileInfo is called; file() returns it as is.
	 */
	public FileEntryList fileInfo = null;

	public CallLogEntry(JsonObject json)
	{
		super(json);
	}

	@Override
	public long adseqno()
	{
		return json.optLong(JsonKeys.getKey(""));
	}

	@NonNull
	@Override
	public AdType adtype()
	{
		return AdType.parse(json.optString(JsonObjectFactory.decodeKey("")));
	}

	@NonNull
	@Override
	public String callee()
	{
		return json.optString(JsonObjectFactory.decodeKey(""));
	}

	@NonNull
	@Override
	public String caller()
	{
		return json.optString(JsonObjectFactory.decodeKey(""));
	}

	@Override
	public int count()
	{
		return json.optInt(JsonKeys.getKey(""));
	}

	@Override
	public FileEntryList file()
	{
		return fileInfo;
	}

	@Override
	public long group()
	{
		return json.optLong(JsonObjectFactory.decodeKey(""));
	}

	@NonNull
	@Override
	public JsonObject getJson()
	{
		// The derived SmsStatus is put into the wrapper returned by JsonObjectFactory.wrap, so
		// getJson callers get it alongside the base fields.
		WritableJsonObject json = JsonObjectFactory.wrap(super.getJson());

		json.put(JsonKeys.getKey(""), status());

		return json;
	}

	public void setFileInfo(FileEntryList fileInfo)
	{
		this.fileInfo = fileInfo;
	}

    @Override
	public boolean matches(String text, boolean searchAll)
	{
		// With searchAll four fields are tried in turn, otherwise only two; the first jamo match
		// (third argument true) returns true, and false means none matched.
		if (searchAll)
		{
	        if (BytoSearch.matchesJamo(text, json.optString(JsonObjectFactory.decodeKey("")), true)) return true;

	        if (BytoSearch.matchesJamo(text, json.optString(JsonKeys.getKey("")), true)) return true;

	        if (BytoSearch.matchesJamo(text, json.optString(JsonObjectFactory.decodeKey("")), true)) return true;
			
	        if (BytoSearch.matchesJamo(text, json.optString(JsonKeys.getKey("")), true)) return true;
		}
		else
		{
	        if (BytoSearch.matchesJamo(text, json.optString(JsonObjectFactory.decodeKey("")), true))	return true;
			
			if (BytoSearch.matchesJamo(text, json.optString(JsonKeys.getKey("")), true)) return true;
		}

		return false;
	}

	@NonNull
	@Override
	public String idate()
	{
		return json.optString(JsonObjectFactory.decodeKey(""));
	}

	@NonNull
	@Override
	public MsgKind kind()
	{
		return MsgKind.parse(json.optString(JsonKeys.getKey("")));
	}

	@Override
	public ModeCode mode()
	{
		String value = json.optString(JsonObjectFactory.decodeKey(""));

		// A null value maps to UNKNOWN; any other string, including an empty one, is handed to
		// ModeCode.parse.
		if (value != null)
		{
			return ModeCode.parse(value);
		}

		return ModeCode.UNKNOWN;
	}

	@NonNull
	@Override
	public String msg()
	{
		return json.optString(JsonKeys.getKey(""));
	}

	@NonNull
	@Override
	public String name()
	{
		return json.optString(JsonObjectFactory.decodeKey(""));
	}

	@Override
	public long seqno()
	{
		return json.optLong(JsonObjectFactory.decodeKey(""));
	}

	@NonNull
	@Override
	public SmsStatus status()
	{
		// All three inputs default to zero when missing, which lands in the PENDING branch unless
		// kind is 4.
		final int status = json.optInt(JsonKeys.getKey(""));
		final long seqno = json.optLong(JsonObjectFactory.decodeKey(""));
		final int kind = json.optInt(JsonKeys.getKey(""));

		// A positive seqno selects a code table. For kind 4: 0 is SENT, 1000 is REJECTED, and
		// anything else is FAILED. For other kinds: 200 is DELIVERED, 900 is TIMEOUT, 901 to 904
		// are BLOCKED, and anything else is UNKNOWN. Example: seqno 7, kind 2, status 903 gives
		// BLOCKED; seqno 7, kind 4, status 5 gives FAILED.
		if (seqno > 0)
		{
			if (kind == 4)
			{
				switch (status)
				{
					case 0: return SmsStatus.SENT;

					case 1000: return SmsStatus.REJECTED;

					default: return SmsStatus.FAILED;
				}
			}
			else switch (status)
			{
				case 200: return SmsStatus.DELIVERED;

				case 900: return SmsStatus.TIMEOUT;

				case 901:
				case 902:
				case 903:
				case 904: return SmsStatus.BLOCKED;

				default: return SmsStatus.UNKNOWN;
			}
		}
		else if (kind == 4)
		{
			return SmsStatus.NOT_SENT;
		}
		else
		{
			return SmsStatus.PENDING;
		}
	}

	@NonNull
	@Override
	public String udate()
	{
		return json.optString(JsonKeys.getKey(""));
	}
}
