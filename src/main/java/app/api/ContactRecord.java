/*
 * Presents one contact as a CallerInfo by reading named fields out of a JSON record wrapper, while
 * phone numbers come from a separate ContactCollection. The constructor creates an empty record
 * and leaves phoneList null, so whoever builds the object must fill record and assign phoneList
 * before any phone lookup is made. The mode and type accessors return fixed values rather than
 * record data.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.data.PhoneRecord;
import app.data.PhoneRecordList;
import bto.e5.BKCallHelper;
import app.util3.TextBuffer;

/**
 * JSON 레코드에 담긴 연락처 정보.
 */

public class ContactRecord implements CallerInfo
{
	public JsonObjectWrapper record;
	public ContactCollection phoneList;

	public ContactRecord () {
		record = new JsonObjectWrapper ();
		phoneList = null;
	}

// CallerInfo 구현.

	@Override
	@NonNull
	public String company () {
		// Each text accessor reads one decoded key with optString, so a missing key gives the
		// wrapper's fallback value instead of throwing.
		return record.optString (TextBuffer.xorDecode (""));
	}

	@Override
	@NonNull
	public String idate () {
		return record.optString (BKCallHelper.unscrambleLabel (""));
	}

	@Override
	@NonNull
	public String memo () {
		return record.optString (BKCallHelper.unscrambleLabel (""));
	}

	@Override
	public ModeCode mode () {
		return ModeCode.DEFAULT;
	}

	@Override
	@NonNull
	public String name () {
		return record.optString (BKCallHelper.unscrambleLabel (""));
	}

	@Override
	@Nullable
	public PhoneRecord phone (PhoneType type) {
		// Dereferences phoneList directly, so calling any phone overload before phoneList is
		// assigned throws NullPointerException.
		return phoneList.data (type);
	}

	@Override
	@Nullable
	public PhoneRecord phone (String number) {
		return (phoneList.findByNumber (number));
	}

	@Override
	@NonNull
	public PhoneRecordList phone () {
		return (phoneList);
	}

	@Override
	public long seqno () {
		// Numeric fields are read with optLong and optInt, so an absent key yields the wrapper's
		// fallback rather than an exception.
		return record.optLong (BKCallHelper.unscrambleLabel (""));
	}

	@Override
	public int starred () {
		return record.optInt (BKCallHelper.unscrambleLabel (""));
	}

	@Override
	@NonNull
	public String team () {
		return record.optString (TextBuffer.xorDecode (""));
	}

	@Override
	@NonNull
	public String title () {
		return record.optString (TextBuffer.xorDecode (""));
	}

	@Override
	public AdType type () {
		return AdType.CONTACT;
	}

	@Override
	@NonNull
	public String udate () {
		return record.optString (TextBuffer.xorDecode (""));
	}
}
