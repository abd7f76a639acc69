/*
 * Reads and updates rows of the KPD local database, scoped by scSeqno and miSeqno from
 * RecordQueryBase and by a name encoded with the account value. Both write methods run update
 * statements whose where-arguments are bound as scope, scope, encoded name, and both return 0
 * after logging any exception. queryAll decodes each matching row's fields and wraps the row in a
 * SendRecord.
 */
package app.api;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.log.DebugLog;

/**
 * KPD 로컬 DB 의 레코드를 갱신, 조회하는 클래스.
 */

public class KpdDao extends RecordQueryBase {
	public KpdDao (AppContext pa) {
		super (pa, pa.getKpdDb ());
	}

	public long insertDefault (String clientName) {
		ArgBuilder args;
		long bindArg;
		ContentValues values;

		try {
			args = new ArgBuilder ();

			args.add (scSeqno);
			args.add (miSeqno);
			// The stored name is encoded, so the lookup value is encoded with the same account
			// before matching, and the argument order must match the where clause it is bound to.
			args.add (StringDecoderA.encodeValue (clientName, account));

			values = new ContentValues ();

			// Only matching rows are updated, with one column set to 0; no row is added.
			values.put (JsonWrapper.unscramble ((Object) ""), 0);

			bindArg = db.update (
				ArgBuilder.decode ((Object) ""),
				values,
				JsonWrapper.unscramble ((Object) ""),
				args);
			// Returns what db.update reports, and 0 is also returned after a caught exception, so
			// a result of 0 does not by itself separate a failure from no matching row.
			return (bindArg);
		} catch (Exception e) {
			DebugLog.error (e);
		}

		return (0);
	}

	public long insertRecord (String name,
			int bizAuth,
			int btoFree, int payEnable, int payRequest, int statusi,
			String serviceId) {
		ArgBuilder args;
		long bindArg;
		ContentValues values;

		try {
			args = new ArgBuilder ();

			args.add (scSeqno);
			args.add (miSeqno);
			args.add (StringDecoderA.encodeValue (name, account));

			values = new ContentValues ();

			// Overwrites six status columns on the row that matches the scope and encoded name; as
			// in insertDefault, no row is created.
			values.put (JsonWrapper.unscramble ((Object) ""), bizAuth);

			values.put (ArgBuilder.decode ((Object) ""), btoFree);
			values.put (JsonWrapper.unscramble ((Object) ""), payEnable);
			values.put (ArgBuilder.decode ((Object) ""), payRequest);
			values.put (JsonWrapper.unscramble ((Object) ""), statusi);
			values.put (ArgBuilder.decode ((Object) ""), serviceId);

			bindArg = db.update (
				JsonWrapper.unscramble ((Object) ""),
				values,
				ArgBuilder.decode ((Object) ""),
				args);
			return (bindArg);
		} catch (Exception e) {
			DebugLog.error (e);
		}

		return (0);
	}

	@NonNull
	public DataList2 queryAll () {
		ArgBuilder bindArgs = new ArgBuilder ();
		DataList2 instance = new DataList2 ();
		JsonList profileList;

		try {
			String sqlStm;

			bindArgs.add (scSeqno);
			bindArgs.add (miSeqno);

			sqlStm = null;

			profileList = db.queryList (
				JsonWrapper.unscramble ((Object) ""),
				null,
				ArgBuilder.decode ((Object) ""),
				bindArgs,
				sqlStm,
				null);
			// If there are no rows, the result is an empty list. If an exception occurs during the
			// query or the decoding, the result holds only the records built so far. The method
			// never returns null.
			if (profileList.size () > 0) {
				for (int nPos = 0; nPos < profileList.size (); nPos++) {
					JsonObjectWrapper profileRecord = profileList.get (nPos);
					String[] labelSet = StringConstants.PAGE_LABELS_A;

					// Each row's fields are decoded with the PAGE_LABELS_A labels and the account
					// value before being wrapped.
					instance.append (new SendRecord (StringDecoderA.decodeFields (profileRecord, labelSet, account)));
				}
			}
		} catch (Exception e) {
			DebugLog.error (e);
		}

		return (instance);
	}
}
