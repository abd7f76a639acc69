package app.api;

import android.content.ContentValues;

import app.client.api.AppContext;
import androidx.annotation.NonNull;
import app.log.DebugLog;

public class CallRecordDao2 extends RecordQueryBase {

	public CallRecordDao2(AppContext ctx) {
		super(ctx, ctx.getKpdDb());
	}

	public CallRecordDao2(AppContext ctx, BaseDatabase db) {
		super(ctx, db);
	}

	public RecordList createList() {
		return new RecordList();
	}

	@NonNull
	public RecordList findListByKey(long key) {
		ArgBuilder param;
		JsonList list;
		CallRecord2 dto;
		RecordList ret;

		param = new ArgBuilder();

		ret = new RecordList();

		try{
			param.add(scSeqno);
			param.add(miSeqno);
			param.add(key);

			list = db.queryList(PageEventHelper.decode(""), null,
					QueryText.decode(""), param, null, null);
			for(int ii = 0; ii < list.size(); ++ii){
				dto = new CallRecord2(StringDecoderA.decodeFields(list.get(ii),
						RecordFields.ENCRYPTED, account));
				ret.addRecord(dto);
			}
		}catch(Exception ex){
			DebugLog.logException(ex);
		}

		return ret;
	}

	public CallRecord2 findRecord(long key, long seqno) {
		CallRecord2 ret;
		JsonObjectWrapper jsonRet;
		ArgBuilder param;

		param = new ArgBuilder();

		ret = null;

		try{
			param.add(scSeqno);
			param.add(miSeqno);
			param.add(key);
			param.add(seqno);

			jsonRet = db.queryFirst(QueryText.decode(""), (String[]) null,
					PageEventHelper.decode(""), param);
			if(jsonRet != null){
				ret = new CallRecord2(StringDecoderA.decodeFields(jsonRet,
						RecordFields.ENCRYPTED, account));
			}
		}catch(Exception ex){
			DebugLog.logException(ex);
		}

		return ret;
	}

	public CallRecord2 findRecordByName(String cname){
		CallRecord2 ret;
		JsonObjectWrapper jsonRet;
		ArgBuilder param;

		param = new ArgBuilder();

		ret = null;

		try{
			param.add(scSeqno);
			param.add(miSeqno);
			param.add(cname);

			jsonRet = db.queryFirst(QueryText.decode(""), (String[]) null,
					PageEventHelper.decode(""), param);
			if(jsonRet != null){
				ret = new CallRecord2(StringDecoderA.decodeFields(jsonRet,
						RecordFields.ENCRYPTED, account));
			}
		}catch(Exception ex){
			DebugLog.logException(ex);
		}

		return ret;
	}

	public void deleteRecord(long key) {
		ArgBuilder param;

		param = new ArgBuilder();

		try{
			param.add(scSeqno);
			param.add(miSeqno);
			param.add(key);

			db.delete(PageEventHelper.decode(""), QueryText.decode(""), param);

			ContentValues tmp = new ContentValues();
			tmp.put(PageEventHelper.decode(""), 0);

			db.update(QueryText.decode(""), tmp, PageEventHelper.decode(""), param);
		}catch(Exception ex){
			DebugLog.logException(ex);
		}
	}
}
