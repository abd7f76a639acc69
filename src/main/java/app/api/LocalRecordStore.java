/*
 * Table access over a BaseDatabase, which by default is the session's getKpaDb. Rows are tied to
 * the inherited scSeqno, miSeqno and cgSeqno fields. Inserts add one row with a type code, a
 * sequence and two current timestamps. Queries return one long column from matching rows. The sync
 * reads rows through a raw query and re-inserts each one. The last method deletes matching rows.
 * Each method catches every exception, logs it, and returns -1, a possibly partial list, or
 * nothing.
 */
package app.api;

import android.content.ContentValues;

import app.client.api.AdType;
import app.client.api.AppContext;
import androidx.annotation.NonNull;
import app.log.DebugLog;
import app.util3.DateUtil;

import java.util.LinkedList;

public class LocalRecordStore extends RecordQueryBase {

	public LocalRecordStore(@NonNull AppContext session) {
		this(session, session.getKpaDb());
	}

	public LocalRecordStore(@NonNull AppContext session,
			@NonNull BaseDatabase db) {
		super(session, db);
	}

	public long insertRecord(long cgSeq, AdType menuDivision, long seq) {
		try {
			// Column names come from NoopLogger.decodeXor and JsonXmlCodec.unscramble calls. Both
			// the inherited cgSeqno field and the cgSeq argument are stored, in separate columns.
			ContentValues values = new ContentValues();
			values.put(NoopLogger.decodeXor((Object) ""),			scSeqno);
			values.put(JsonXmlCodec.unscramble((Object) ""),	miSeqno);
			values.put(NoopLogger.decodeXor((Object) ""),				cgSeqno);
			values.put(JsonXmlCodec.unscramble((Object) ""),		menuDivision.code());
			values.put(NoopLogger.decodeXor((Object) ""),				seq);
			values.put(JsonXmlCodec.unscramble((Object) ""),						cgSeq);
			values.put(NoopLogger.decodeXor((Object) ""),				DateUtil.formatNow());
			values.put(JsonXmlCodec.unscramble((Object) ""),				DateUtil.formatNow());

			// Returns the value from insert2, or -1 if any step throws.
			return db.insert2(NoopLogger.decodeXor((Object) ""), values);
		} catch (Exception e) {
			DebugLog.logException(e);
			return -1;
		}
	}

	public app.data.LongList queryRecords(long cgSeq, AdType encoded_str) {
		LongList categoryList = new LongList();
		ArgBuilder params = new ArgBuilder();

		try {
			// The bind order must follow the placeholders in the selection string: scSeqno,
			// miSeqno, type code, then cgSeq.
			params.add(scSeqno).add(miSeqno).add(encoded_str.code()).add(cgSeq);

			JsonList list = db.queryList(JsonXmlCodec.unscramble((Object) ""), null,
					NoopLogger.decodeXor((Object) ""),
					params, null, null);
			// If an exception is thrown partway through, the values already added stay in place,
			// so the caller can get a partial list.
			for (int i = 0; i < list.size(); i++) {
				LinkedList<Long> values = categoryList.getValues();
				values.add(list.get(i).optLong(
						JsonXmlCodec.unscramble((Object) "")));
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}

		return categoryList;
	}

	public void syncRecords() {
		try {
			JsonList res = db
					.rawQueryList(
							NoopLogger.decodeXor(
									(Object) ""),
							new ArgBuilder(scSeqno, miSeqno));
			if (res.size() > 0) {
				for (int i = 0; i < res.size(); i++) {
					// Only the type code and seqno of each AccountRecord are copied; the rest of
					// the row is the inherited keys, a literal 0 and two new timestamps.
					AccountRecord item = AccountRecord.fromJson(res.get(i));
					ContentValues values = new ContentValues();

					values.put(JsonXmlCodec.unscramble(
							(Object) ""), scSeqno);
					values.put(NoopLogger.decodeXor(
							(Object) ""), miSeqno);
					values.put(JsonXmlCodec.unscramble(
							(Object) ""), cgSeqno);
					values.put(NoopLogger.decodeXor(
							(Object) ""), item.type()
							.code());
					values.put(JsonXmlCodec.unscramble(
							(Object) ""), 0);
					values.put(NoopLogger.decodeXor(
							(Object) ""), item.seqno());
					values.put(JsonXmlCodec.unscramble(
							(Object) ""), DateUtil.formatNow());
					values.put(NoopLogger.decodeXor(
							(Object) ""), DateUtil.formatNow());

					// One try block covers the whole loop, so a failed insert stops the remaining
					// rows while the rows already inserted stay.
					db.insert2(
							JsonXmlCodec.unscramble(
									(Object) ""), values);
				}
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	/**
	 * Deletes rows that match the inherited scSeqno and miSeqno plus cgSeq, the type code and seq,
	 * in that bind order, and returns db.delete's result or -1 on an exception.
	 */
	public long updateRecord(long cgSeq, AdType menuDivision, long seq) {
		try {
			long ret = 0;

			ArgBuilder a = new ArgBuilder();
			a.add(scSeqno);
			a.add(miSeqno);
			a.add(cgSeq);
			a.add(menuDivision.code());
			a.add(seq);

			ret = db.delete(NoopLogger.decodeXor((Object) ""),
							JsonXmlCodec.unscramble(
									(Object) ""), a);
			return ret;

		} catch (Exception e) {
			DebugLog.logException(e);
			return -1;
		}
	}

}
