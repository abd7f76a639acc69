/*
 * Runs deletes and list queries on the database the session hands to RecordQueryBase, always
 * binding the inherited scSeqno and miSeqno as the first two arguments. The three query methods
 * decode each row with StringDecoderA.decodeFields, a label set and the account, then collect the
 * results into a typed list. Every method logs and swallows any exception, so a failed query
 * returns an empty or partly filled list rather than throwing.
 */
package app.api;

import app.client.api.AppContext;
import app.api.StringDecoder;
import app.data.CallRecordList;
import app.data.MenuList;
import app.data.MessageList;
import androidx.annotation.NonNull;
import app.log.DebugLog;

/**
 * Record queries against the session's KPD database.
 */
public class KpdQueryService extends RecordQueryBase {

	/**
	 * The session's KPD database becomes the db that every call in this class uses.
	 */
	public KpdQueryService(@NonNull AppContext session) {
		super(session, session.getKpdDb());
	}
	
	/**
	 * A third fixed value is bound after the two sequence numbers; the argument order must stay
	 * the same as in the other deletes.
	 */
	public void removeRecord() {
		ArgBuilder args = new ArgBuilder();
		 
		try {
			args.add(scSeqno);
			args.add(miSeqno);
			args.add(StringDecoder.decode(""));
			db.delete(
					PluginQueue.decodeText((Object) ""),
					StringDecoder.decode(""),
					args);

		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	@NonNull
	public MenuList queryList() {
		// Rows here are decoded with PAGE_LABELS_E, while queryRecords and queryFlags use
		// PAGE_LABELS_B.
		ItemList2 recordList = new ItemList2();
		ArgBuilder args = new ArgBuilder();

		try {
			args.add(scSeqno);
			args.add(miSeqno);
			JsonList rows = db.rawQueryList(
					PluginQueue.decodeText((Object) ""),
					args);
			
			int idx = 0;
			while (idx < rows.size())
			{
				// idx++ inside the call moves to the next row, so the loop visits each row exactly
				// once.
				CallRecord item = new CallRecord(StringDecoderA.decodeFields(rows.get(idx++),
								StringConstants.PAGE_LABELS_E,
						account));
				recordList.add(item);
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		return recordList;
	}

	@NonNull
	public CallRecordList queryRecords() {
		RecordItemList recordList = new RecordItemList();
		ArgBuilder args = new ArgBuilder();

		try {
			args.add(scSeqno);
			args.add(miSeqno);
			JsonList rows = db.rawQueryList(
					StringDecoder.decode(""),
					args);
			
			int idx = 0;
			while (idx < rows.size())
			{
				recordList.add(CallLogTable.buildEntry(
						account, StringDecoderA.decodeFields(rows.get(idx++),
								StringConstants.PAGE_LABELS_B,
						account)));
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		return recordList;
	}
	

	@NonNull
	public MessageList queryFlags() {
		ArgBuilder args = new ArgBuilder();
		ResultCollection result = new ResultCollection();

		try {
			args.add(scSeqno);
			args.add(miSeqno);
			JsonList resultData = db.rawQueryList(
					PluginQueue.decodeText((Object) ""), args);

			int idx = 0;
			while (idx < resultData.size()) {
				result.add(CallRecordDao.create(
						account,
						StringDecoderA.decodeFields(
						resultData.get(idx++), 
								StringConstants.PAGE_LABELS_B, account)));
			}
		} catch (Exception e) {
			DebugLog.logException(e);
		}
		return result;
	}
	
	/**
	 * Also a delete: its first and second delete arguments and its third bound value come from the
	 * opposite decoders to removeRecord and deleteRecord.
	 */
	public void updateRecord() {
		ArgBuilder args = new ArgBuilder();
		try {
			args.add(scSeqno);			
			args.add(miSeqno);
			args.add(PluginQueue.decodeText((Object) ""));
			
			db.delete(StringDecoder.decode(""),
					PluginQueue.decodeText((Object) ""),
					args);
		} catch (Exception e) {
			DebugLog.logException(e);			
		}
	}
	

	public void deleteRecord() {
		ArgBuilder args = new ArgBuilder();
		try {
			args.add(scSeqno);
			args.add(miSeqno);
			args.add(StringDecoder.decode(""));
			db.delete(PluginQueue.decodeText((Object) ""),
					StringDecoder.decode(""),
					args);
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
}
