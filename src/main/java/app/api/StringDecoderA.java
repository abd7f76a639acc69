/*
 * Encrypts the text columns of locally stored records in place, and decrypts chosen fields when
 * they are read back. Each export method acts only while appContext.isEncode() is true. It queries
 * rows bound to scSeqno, miSeqno and MODE_DISABLED, and rebuilds each row as a typed record. It
 * then encrypts the text fields through encodeValue, sets a marker column to MODE_ENABLED, and
 * writes all updates for one table in a single transaction. encodeValue and decodeValue both build
 * their key with buildSeqnoKey from the same two seqnos. Exceptions are logged and swallowed, so
 * callers get no failure signal.
 */
package app.api;

import app.data.MemoRecord;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.config.ResourceIds;
import app.log.DebugLog;
import app.page.DialogBuilder;
import app.util3.PhoneUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class StringDecoderA {
	/**
	 * Encrypts three fields of each matching row; dialogHelper receives no message or progress
	 * here.
	 */
	public static void exportSvcRecords(@NonNull AppContext appContext, DialogBuilder dialogHelper) {
		BaseDatabase dbHelper = appContext.getKpdDb();
		try {
			if(appContext.isEncode()) {
				JsonList telList = dbHelper.queryList(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), new ArgBuilder(new Object[]{appContext.getScSeqno(), appContext.getMiSeqno(), MODE_DISABLED}), null, null);
				SQLiteDatabase dbWriter = dbHelper.openWritable();
				try {
					dbWriter.beginTransaction();
					for (int i = 0; i < telList.size(); i++) {
						JsonObjectWrapper row = telList.get(i);
						SendRecord tel = new SendRecord(row);
						ArgBuilder ab = new ArgBuilder();
						ab.add(appContext.getScSeqno());
						ab.add(appContext.getMiSeqno());
						// svcnum is bound exactly as read from the row, while the values below
						// carry its encrypted form, so the lookup matches the stored value and not
						// the new one.
						ab.add(tel.svcnum());
						ContentValues values = new ContentValues();
						values.put(PhoneUtil.xorDecode(""), encodeValue(tel.svcnum(), appContext));
						values.put(StringDecoder.decode(""), encodeValue(tel.telnum(), appContext));
						values.put(PhoneUtil.xorDecode(""), encodeValue(tel.recvtel(), appContext));
						values.put(StringDecoder.decode(""), MODE_ENABLED);
						dbHelper.updateRow(dbWriter, PhoneUtil.xorDecode(""), values, StringDecoder.decode(""), ab);
					}
					// An exception in the loop skips both of these calls; the finally still closes
					// the writer, and the outer catch logs the error.
					dbWriter.setTransactionSuccessful();
					dbWriter.endTransaction();
				} finally {
					dbWriter.close();
				}
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * Encrypts caller, callee, message and name for each matching call-log row, reporting a
	 * message and per-row progress when dialogHelper is given.
	 */
	public static void exportCallLogs(@NonNull AppContext appContext, DialogBuilder dialogHelper) {
		BaseDatabase dbHelper = appContext.getKpdDb();
		try {
			if(appContext.isEncode()) {
				if(dialogHelper != null) dialogHelper.message(ResourceIds.string.encrypting_messages);
				JsonList pglist = dbHelper.queryList(StringDecoder.decode(""), null, PhoneUtil.xorDecode(""), new ArgBuilder(new Object[]{appContext.getScSeqno(), appContext.getMiSeqno(), MODE_DISABLED}), null, null);
				SQLiteDatabase dbWriter = dbHelper.openWritable();
				try {
					dbWriter.beginTransaction();
					for (int i = 0; i < pglist.size(); i++) {
						JsonObjectWrapper r = pglist.get(i);
						int sync = r.optInt(StringDecoder.decode(""));
						// sync decides whether stored values are decrypted before being encrypted
						// again, and kind decides how many fields that covers.
						MsgKind kind = MsgKind.fromValue(r.optString(PhoneUtil.xorDecode("")));
						if(sync == -1) {
							// stored values are decoded first so that they are re-encoded below
							String key;
							String value;
							// DETAILED rows have three fields decrypted, every other kind one; the
							// last field of either branch is written by the putOpt after the
							// branch.
							if(kind == MsgKind.DETAILED) {
								r.putOpt(StringDecoder.decode(""), decodeValue(r.optString(PhoneUtil.xorDecode("")), MODE_ENABLED, appContext));
								r.putOpt(StringDecoder.decode(""), decodeValue(r.optString(PhoneUtil.xorDecode("")), MODE_ENABLED, appContext));
								key = StringDecoder.decode("");
								value = decodeValue(r.optString(PhoneUtil.xorDecode("")), MODE_ENABLED, appContext);
							} else {
								key = StringDecoder.decode("");
								value = decodeValue(r.optString(PhoneUtil.xorDecode("")), MODE_ENABLED, appContext);
							}
							r.putOpt(key, value);
						}
						// Built from the row after the decoding above, so for sync -1 rows
						// encodeValue receives the decrypted text.
						CallLogEntry pgrecord = new CallLogEntry(r);
						ArgBuilder ab = new ArgBuilder();
						ab.add(appContext.getScSeqno());
						ab.add(appContext.getMiSeqno());
						ab.add(pgrecord.seqno());
						ContentValues values = new ContentValues();
						values.put(StringDecoder.decode(""), encodeValue(pgrecord.caller(), appContext));
						values.put(PhoneUtil.xorDecode(""), encodeValue(pgrecord.callee(), appContext));
						values.put(StringDecoder.decode(""), encodeValue(pgrecord.msg(), appContext));
						values.put(PhoneUtil.xorDecode(""), encodeValue(pgrecord.name(), appContext));
						values.put(StringDecoder.decode(""), MODE_ENABLED);
						dbHelper.updateRow(dbWriter, PhoneUtil.xorDecode(""), values, StringDecoder.decode(""), ab);
						// Progress is zero-based, so the last report for ten rows is 9 of 10.
						if(dialogHelper != null) dialogHelper.progress(i, pglist.size());
					}
					dbWriter.setTransactionSuccessful();
					dbWriter.endTransaction();
				} finally {
					dbWriter.close();
				}
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * Encrypts caller, callee, memo text and name of each matching memo row, with optional message
	 * and progress.
	 */
	public static void exportMemos(@NonNull AppContext appContext, DialogBuilder dialogHelper) {
		BaseDatabase dbHelper = appContext.getKpdDb();
		try {
			if(appContext.isEncode()) {
				if(dialogHelper != null) dialogHelper.message(ResourceIds.string.encrypting_memos);
				JsonList memolist = dbHelper.queryList(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), new ArgBuilder(new Object[]{appContext.getScSeqno(), appContext.getMiSeqno(), MODE_DISABLED}), null, null);
				SQLiteDatabase dbWriter = dbHelper.openWritable();
				try {
					dbWriter.beginTransaction();
					for (int i = 0; i < memolist.size(); i++) {
						JsonObjectWrapper row = memolist.get(i);
						// CallRecord is assigned to a MemoRecord, so it is a subtype, and only
						// MemoRecord accessors are used.
						MemoRecord memo = new CallRecord(row);
						ArgBuilder ab = new ArgBuilder();
						ab.add(appContext.getScSeqno());
						ab.add(appContext.getMiSeqno());
						ab.add(memo.seqno());
						ContentValues values = new ContentValues();
						values.put(PhoneUtil.xorDecode(""), encodeValue(memo.caller(), appContext));
						values.put(StringDecoder.decode(""), encodeValue(memo.callee(), appContext));
						values.put(PhoneUtil.xorDecode(""), encodeValue(memo.memo(), appContext));
						values.put(StringDecoder.decode(""), encodeValue(memo.name(), appContext));
						values.put(PhoneUtil.xorDecode(""), MODE_ENABLED);
						dbHelper.updateRow(dbWriter, StringDecoder.decode(""), values, PhoneUtil.xorDecode(""), ab);
						if(dialogHelper != null) dialogHelper.progress(i, memolist.size());
					}
					dbWriter.setTransactionSuccessful();
					dbWriter.endTransaction();
				} finally {
					dbWriter.close();
				}
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * Encrypts caller, callee and name of each matching row, with optional message and progress.
	 */
	public static void exportNamedCalls(@NonNull AppContext appContext, DialogBuilder dialogHelper) {
		BaseDatabase dbHelper = appContext.getKpdDb();
		try {
			if(appContext.isEncode()) {
				if(dialogHelper != null) dialogHelper.message(ResourceIds.string.encrypting_calls);
				JsonList ctlist = dbHelper.queryList(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), new ArgBuilder(new Object[]{appContext.getScSeqno(), appContext.getMiSeqno(), MODE_DISABLED}), null, null);
				SQLiteDatabase dbWriter = dbHelper.openWritable();
				try {
					dbWriter.beginTransaction();
					for (int i = 0; i < ctlist.size(); i++) {
						JsonObjectWrapper row = ctlist.get(i);
						CallRecord3 ctrecord = new CallRecord3(row);
						ArgBuilder ab = new ArgBuilder();
						ab.add(appContext.getScSeqno());
						ab.add(appContext.getMiSeqno());
						ab.add(ctrecord.seqno());
						ContentValues values = new ContentValues();
						values.put(PhoneUtil.xorDecode(""), encodeValue(ctrecord.caller(), appContext));
						values.put(StringDecoder.decode(""), encodeValue(ctrecord.callee(), appContext));
						values.put(PhoneUtil.xorDecode(""), encodeValue(ctrecord.name(), appContext));
						values.put(StringDecoder.decode(""), MODE_ENABLED);
						dbHelper.updateRow(dbWriter, PhoneUtil.xorDecode(""), values, StringDecoder.decode(""), ab);
						if(dialogHelper != null) dialogHelper.progress(i, ctlist.size());
					}
					dbWriter.setTransactionSuccessful();
					dbWriter.endTransaction();
				} finally {
					dbWriter.close();
				}
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * MODE_DISABLED (0) is the marker value bound into the queries and also the empty-length
	 * threshold. MODE_ENABLED (1) is the value written after encryption and the only mode
	 * decodeValue acts on.
	 */
	private static final int MODE_DISABLED = 0;
	private static final int MODE_ENABLED = 1;

	/**
	 * Returns MODE_ENABLED, that is 1.
	 */
	public static int getVersion() {
		return MODE_ENABLED;
	}

	@NonNull
	public static JsonObjectWrapper decodeRecord(@NonNull JsonObjectWrapper json, @NonNull String key, @NonNull AppContext appContext) {
		return decodeFieldsWithMode(json, new String[]{}, appContext, json.optInt(StringDecoder.decode("")));
	}

	/**
	 * The cipher mode comes from a column of the record itself, so each row decides whether its
	 * fields are decrypted.
	 */
	@NonNull
	public static JsonObjectWrapper decodeFields(@NonNull JsonObjectWrapper json, @NonNull String[] fields, @NonNull AppContext appContext) {
		return decodeFieldsWithMode(json, fields, appContext, json.optInt(StringDecoder.decode("")));
	}

	@NonNull
	public static JsonObjectWrapper decodeFieldsWithMode(@NonNull JsonObjectWrapper json, @NonNull String[] fields, @NonNull AppContext appContext, int appCipherMode) {
		if(appCipherMode > MODE_DISABLED) {
			for(String key : fields) {
				String value = json.optString(key);
				value = decodeValue(value, appCipherMode, appContext);
				json.putOpt(key, value);
			}
		}
		return json;
	}

	@NonNull
	private static String buildSeqnoKey(@NonNull AppContext appContext) {
		long hmseqno = appContext.getScSeqno();
		long smseqno = appContext.getMiSeqno();
		if(appContext.isLogin()) {
			String appKeyFormat = PhoneUtil.xorDecode("");
			return String.format(Locale.KOREA, appKeyFormat, hmseqno, smseqno);
		}
		return "";
	}

	@NonNull
	private static String decodeValue(String value, int appCipherMode, @NonNull AppContext appContext) {
		try {
			if(appCipherMode == MODE_ENABLED && value != null && value.length() > MODE_DISABLED) {
				String appKey = buildSeqnoKey(appContext);
				value = StringUtils.decrypt(value, appKey);
			}
		} catch (Exception e) {
		}
		return value;
	}

	@NonNull
	public static String encodeValue(@Nullable String value, @NonNull AppContext appContext) {
		if(appContext.isEncode() && value != null && value.length() > MODE_DISABLED) {
			String appKey = buildSeqnoKey(appContext);
			value = StringUtils.encrypt(value, appKey);
		}
		return value;
	}

	/**
	 * Walks backwards from the last character, XORing with 0x2d and 0x3d in turn, so each mask
	 * depends on the distance from the end. For length 3, index 2 gets 0x2d, index 1 gets 0x3d and
	 * index 0 gets 0x2d; for length 4, index 0 gets 0x3d. The inner decrement plus the loop's own
	 * gives two steps per pass, and the break stops the second write once index 0 is done. Since
	 * XOR undoes itself, applying it to its own output restores the input. A non-String argument
	 * throws ClassCastException.
	 */
	public static String xorDecode(Object s) {
		String src = (String) s;
		int length = src.length();
		char[] dest = new char[length];
		for(int i = length - MODE_ENABLED; i >= 0; i--) {
			dest[i] = (char) (src.charAt(i) ^ 0x2d);
			i--;
			if(i < 0)
				break;
			dest[i] = (char) (src.charAt(i) ^ 0x3d);
		}
		return new String(dest);
	}

	/**
	 * Uses getKpaDb rather than getKpdDb and covers two tables, each in its own transaction; both
	 * counts are taken first so one progress range spans the two tables.
	 */
	public static void exportAccounts(@NonNull AppContext appContext, DialogBuilder dialogHelper) {
		BaseDatabase dbHelper = appContext.getKpaDb();
		// Shared by both count queries and both list queries.
		ArgBuilder ab = new ArgBuilder(new Object[]{appContext.getScSeqno(), appContext.getMiSeqno(), MODE_DISABLED});
		if(appContext.isEncode()) {
			if(dialogHelper != null) dialogHelper.message(ResourceIds.string.encrypting_contacts);
			try {
				int apcnt = dbHelper.queryInt(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), ab, null);
				int telcnt = dbHelper.queryInt(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), ab, null);
				// A table with no matching rows is skipped without opening a writer.
				if(apcnt > MODE_DISABLED) {
					JsonList aplist = dbHelper.queryList(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), ab, null, null);
					SQLiteDatabase dbWriter = dbHelper.openWritable();
					try {
						dbWriter.beginTransaction();
						for (int i = 0; i < aplist.size(); i++) {
							JsonObjectWrapper row = aplist.get(i);
							AccountRecord apRecord = AccountRecord.fromJson(row);
							ArgBuilder rowArgs = new ArgBuilder();
							rowArgs.add(appContext.getScSeqno());
							rowArgs.add(appContext.getMiSeqno());
							// Account rows are matched by their seqno and type code in addition to
							// the two seqnos.
							rowArgs.add(apRecord.seqno());
							rowArgs.add(apRecord.type().code());
							ContentValues values = new ContentValues();
							values.put(PhoneUtil.xorDecode(""), encodeValue(apRecord.name(), appContext));
							values.put(StringDecoder.decode(""), encodeValue(apRecord.getCompanyValue(), appContext));
							values.put(PhoneUtil.xorDecode(""), encodeValue(apRecord.memo(), appContext));
							values.put(StringDecoder.decode(""), MODE_ENABLED);
							dbHelper.updateRow(dbWriter, PhoneUtil.xorDecode(""), values, StringDecoder.decode(""), rowArgs);
							if(dialogHelper != null) dialogHelper.progress(i, apcnt + telcnt);
						}
						dbWriter.setTransactionSuccessful();
						dbWriter.endTransaction();
					} finally {
						dbWriter.close();
					}
				}
				if(telcnt > MODE_DISABLED) {
					JsonList numberList = dbHelper.queryList(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), ab, null, null);
					SQLiteDatabase dbWriter = dbHelper.openWritable();
					try {
						dbWriter.beginTransaction();
						for (int i = 0; i < numberList.size(); i++) {
							JsonObjectWrapper row = numberList.get(i);
							JsonCallRecord numberRecord = new JsonCallRecord(row);
							ArgBuilder numberArgs = new ArgBuilder();
							numberArgs.add(appContext.getScSeqno());
							numberArgs.add(appContext.getMiSeqno());
							// Number rows are matched by apseqno and type code rather than a seqno
							// of their own.
							numberArgs.add(numberRecord.apseqno());
							numberArgs.add(numberRecord.type().code());
							ContentValues values = new ContentValues();
							values.put(PhoneUtil.xorDecode(""), encodeValue(numberRecord.number(), appContext));
							values.put(StringDecoder.decode(""), MODE_ENABLED);
							dbHelper.updateRow(dbWriter, PhoneUtil.xorDecode(""), values, StringDecoder.decode(""), numberArgs);
							// Offset by apcnt to continue the range: with apcnt 3 and telcnt 2,
							// the first table reports 0 to 2 and this one 3 and 4, all out of 5.
							if(dialogHelper != null) dialogHelper.progress(apcnt + i, apcnt + telcnt);
						}
						dbWriter.setTransactionSuccessful();
						dbWriter.endTransaction();
					} finally {
						dbWriter.close();
					}
				}
			} catch (Exception e) {
				DebugLog.logException(e);
			}
		}
	}

	/**
	 * Encrypts only svcnum; as in exportSvcRecords, the row is matched by svcnum as read, before
	 * its encrypted value is written.
	 */
	public static void exportSvcNumbers(@NonNull AppContext appContext, DialogBuilder dialogHelper) {
		BaseDatabase dbHelper = appContext.getKpdDb();
		try {
			if(appContext.isEncode()) {
				JsonList numberList = dbHelper.queryList(PhoneUtil.xorDecode(""), null, StringDecoder.decode(""), new ArgBuilder(new Object[]{appContext.getScSeqno(), appContext.getMiSeqno(), MODE_DISABLED}), null, null);
				SQLiteDatabase dbWriter = dbHelper.openWritable();
				try {
					dbWriter.beginTransaction();
					for (int i = 0; i < numberList.size(); i++) {
						JsonObjectWrapper row = numberList.get(i);
						SendRecord numberRecord = new SendRecord(row);
						ArgBuilder ab = new ArgBuilder();
						ab.add(appContext.getScSeqno());
						ab.add(appContext.getMiSeqno());
						ab.add(numberRecord.svcnum());
						ContentValues values = new ContentValues();
						values.put(PhoneUtil.xorDecode(""), encodeValue(numberRecord.svcnum(), appContext));
						values.put(StringDecoder.decode(""), MODE_ENABLED);
						dbHelper.updateRow(dbWriter, PhoneUtil.xorDecode(""), values, StringDecoder.decode(""), ab);
					}
					dbWriter.setTransactionSuccessful();
					dbWriter.endTransaction();
				} finally {
					dbWriter.close();
				}
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
}
