package app.api;

import android.content.ContentValues;

import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.CallApi;
import app.client.api.CallType;
import app.client.api.ResultCode;
import app.client.api.SeqRecord;
import app.data.CallLog;
import app.data.CallRecord;
import app.data.CallRecordList;
import app.data.CallerInfo;
import app.data.DateFilter;
import app.data.MemoRecord;
import app.data.ServiceSettings;
import app.log.DebugLog;
import app.util3.DateUtil;
import androidx.annotation.NonNull;

import java.util.Date;

/**
 * 서버 발신(CTC) 통화와 통화기록을 위한 서비스
 */
public class CallLogService implements CallApi {

	private AppContext account;

	public CallLogService(AppContext account) {
		this.account = account;
	}

	private RecordQuery allRecords() {
		RecordQuery query = new RecordQuery(account);
		query.token_start = account.getScSeqno();
		query.token_end = account.getMiSeqno();
		return query;
	}

	private static CallRecordList toList(ItemList2 rows) {
		RecordItemList list = new RecordItemList();
		for (int i = 0; i < rows.items.size(); i++) {
			list.add((CallRecord) rows.items.get(i));
		}
		return list;
	}

	@Override
	public long count() {
		return allRecords().countRecords();
	}

	@Override
	public DateFilter crmlist() {
		return new RecordQuery2(account);
	}

	@Override
	public @NonNull CallRecordList list() {
		KpdQueryService query = new KpdQueryService(account);
		CallRecordList list = query.queryRecords();
		if (list.size() > 0) {
			query.updateRecord();
		}
		return list;
	}

	@Override
	public @NonNull CallRecordList list(int page, int size) {
		return toList(allRecords().queryRange(page, size));
	}

	@Override
	public @NonNull CallRecordList list(int page, int size, String keyword) {
		return toList(new RangeQuery(account, keyword).queryRange(page, size));
	}

	@Override
	public @NonNull CallRecordList list(int page, int size, Date startDate, Date lastDate) {
		return toList(new DateRangeQuery(account, startDate, lastDate).queryByRange(page, size));
	}

	@Override
	public CallRecord data(long seqno) {
		return new CallLogTable(account).findById(seqno);
	}

	@Override
	public @NonNull ResultCode doPickup(CallLog callLog, String type) {
		return new CallStatusFetcher(account).fetchCallStateByToken(callLog, type);
	}

	@Override
	public @NonNull ResultCode doReject(CallLog callLog) {
		return new CallStatusFetcher(account).fetchCallState(callLog);
	}

	@Override
	public void delete(long seqno) {
		new CallLogTable(account).markDeleted(seqno);
	}

	@Override
	public @NonNull SeqRecord doSend(ServiceSettings set, String callee, long csSeqNo, AdType memo, String message) {
		return saveCall(new CtcChecker(account).queryContact(set, callee), set, callee, csSeqNo, memo, message);
	}

	@Override
	public @NonNull SeqRecord doSend(String from, String to, long csSeqNo, AdType memo, String message) {
		ServiceSettings set = LineManager.findLineByNumber(account, from);
		if (set == null) {
			return CtcChecker.create(ResultCode.NOT_ALLOWED);
		}
		return doSend(set, to, csSeqNo, memo, message);
	}

	@Override
	public @NonNull SeqRecord doIncSend(ServiceSettings set, String callee, long csSeqNo, AdType memo, String message) {
		return saveCall(new CtcIncomingCheck(account).queryContact(set, callee), set, callee, csSeqNo, memo, message);
	}

	/**
	 * 서버가 받아들인 발신을 로컬 통화기록에 남긴다.
	 */
	private SeqRecord saveCall(SeqRecord result, ServiceSettings set, String callee, long csSeqNo, AdType memo, String name) {
		if (result.code() == ResultCode.SUCCESS) {
			CallerInfo caller = null;
			if (csSeqNo > 0) {
				caller = AccountRecord.fromJson(new JsonObjectWrapper()
						.put(StringDecoder.decode(""), csSeqNo)
						.put(StringDecoder.decode(""), memo.getValue())
						.put(StringDecoder.decode(""), name));
			}
			new TimedRecordInserter(account).insertRecord(result.seqno(), CallType.OUTGOING,
					callee, set, 0, DateUtil.formatNow(), caller);
		}
		return result;
	}

	@Override
	public void update(long seqno, MemoRecord memoRecord) {
		ContentValues values = new ContentValues();
		values.put(StringDecoder.decode(""), null != memoRecord ? memoRecord.seqno() : 0);
		update(seqno, values);
	}

	@Override
	public void update(long seqno, CallerInfo callerInfo) {
		ContentValues values = new ContentValues();
		values.put(StringDecoder.decode(""), callerInfo.seqno());
		values.put(StringDecoder.decode(""), callerInfo.type().toDbValue());
		values.put(StringDecoder.decode(""), StringDecoderA.encodeValue(callerInfo.name(), account));
		update(seqno, values);
	}

	private void update(long seqno, ContentValues values) {
		CallLogTable table = new CallLogTable(account);
		try {
			table.db.update(StringDecoder.decode(""), values, StringDecoder.decode(""),
					new ArgBuilder(table.scSeqno, table.miSeqno, seqno));
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}
}
