/*
 * Creates, reads, updates and deletes call-memo rows in the database handed to the base class.
 * Every where-argument list starts with the inherited scSeqno and miSeqno, followed by a row
 * number and sometimes a type value. saveCall inserts a row, may write the new row id back into
 * that row, and then links the call row to the memo number according to the record type.
 * deleteRecord removes a call row and resets one column of the linked memo row to 0. Each method
 * logs and swallows exceptions, so callers always get a return value, even when the database work
 * failed.
 */
package app.api;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import app.client.api.AdType;
import app.client.api.AppContext;
import app.client.api.ResultList;
import app.client.api.ServiceContainer;
import app.data.MemoRecord;
import app.log.DebugLog;
import app.util3.DateUtil;

import java.util.Calendar;
import java.util.Locale;

/**
 * scSeqno, miSeqno, account and db are not declared here, so they come from RecordQueryBase.
 */
public class CallRecordDao3 extends RecordQueryBase {
	public CallRecordDao3(@NonNull AppContext account) {
		// The base class receives the account together with the database returned by getKpdDb.
		super(account, account.getKpdDb());
	}
	
	//-------------------------------------------------------------------------------------------------------------
	// 통화 기록 삭제
	// 항상 lCallseqno 가 반환됩니다
	//-------------------------------------------------------------------------------------------------------------
	public long deleteRecord(long lMemoseqno, long lCallseqno)
	{
		try
		{
			// Arguments bind to the where-clause placeholders in the order they are added:
			// scSeqno, miSeqno, the call number, then the DEFAULT type value.
			ArgBuilder args = new ArgBuilder();
			args.add(scSeqno);
			args.add(miSeqno);
			args.add(lCallseqno);
			args.add(AdType.DEFAULT.value());
			db.delete(ServiceContainer.decodeXor(""), ResultList.decodeXor(""),args);
			
			/* lMemoseqno 가 있으면 해당 레코드 값을 0 으로 초기화 */
			if (lMemoseqno > 0)
			{
				// This runs only for a positive memo number: three arguments select the memo row,
				// and a single column is set to 0.
				args = new ArgBuilder();
				args.add(scSeqno);
				args.add(miSeqno);
				args.add(lMemoseqno);
	
				ContentValues values = new ContentValues();
				values.put(ServiceContainer.decodeXor(""), 0);
				db.update(ResultList.decodeXor(""), values, ServiceContainer.decodeXor(""), args);
			}
		}
		catch (Exception e)
		{
			DebugLog.logException(e);
		}
	
		return lCallseqno;	
	}
	
	//-------------------------------------------------------------------------------------------------------------
	// 통화 기록 저장
	// 저장된 memo seqno 가 반환됩니다 (insert 실패 시 nMemoSeqno)
	//-------------------------------------------------------------------------------------------------------------
	public long saveCall(long nMemoSeqno, MemoRecord callData)
	{
		long nCallSeqno = callData.callseqno();
	 	 // The time is read once so that both datetime columns written below get the same value.
	 	 Calendar calNow = Calendar.getInstance(Locale.KOREA);
	 	 
		 try
		 {
			 ContentValues values = new ContentValues();
			 values.put(ResultList.decodeXor(""), scSeqno);
			 values.put(ServiceContainer.decodeXor(""), miSeqno);
			 values.put(ResultList.decodeXor(""), StringDecoderA.getVersion());
			 values.put(ServiceContainer.decodeXor(""), nMemoSeqno);
			 values.put(ResultList.decodeXor(""), callData.type().value());
			 values.put(ServiceContainer.decodeXor(""), callData.callseqno());
			 values.put(ResultList.decodeXor(""), callData.adseqno());
			 values.put(ServiceContainer.decodeXor(""), callData.adtype().value());
			 // caller, callee, name and memo go through encodeValue with the account before
			 // storage; queryCall reads them back through decodeFields.
			 values.put(ResultList.decodeXor(""), StringDecoderA.encodeValue(callData.caller(),account));
			 values.put(ServiceContainer.decodeXor(""), StringDecoderA.encodeValue(callData.callee(),account));
			 values.put(ResultList.decodeXor(""), StringDecoderA.encodeValue(callData.name(),account));
			 values.put(ServiceContainer.decodeXor(""), ResultList.decodeXor(""));
			 values.put(ServiceContainer.decodeXor(""), callData.memogroup());
			 values.put(ResultList.decodeXor(""), callData.proggroup());
			 values.put(ServiceContainer.decodeXor(""), StringDecoderA.encodeValue(callData.memo(),account));
			 values.put(ResultList.decodeXor(""), DateUtil.format(calNow.getTime(), DateUtil.Format.DATETIME));
			 values.put(ServiceContainer.decodeXor(""), DateUtil.format(calNow.getTime(), DateUtil.Format.DATETIME));
			
			 
			 long memosequence;
			 // insert2 returns the id of the new row, and that id becomes the memo number when
			 // none was passed in.
			 memosequence = db.insert2(ResultList.decodeXor(""), values);
			 
		
		 	 // nMemoSeqno == 0 이면 신규 생성한 memoseq 로 업데이트  
			 if (nMemoSeqno == 0)
			 {
					// The new row's column is set to its own id, and nMemoSeqno is replaced so the
					// call link below and the return value both use it. Example: passing 0 with an
					// insert that returns 57 updates row 57 and returns 57.
					ArgBuilder args = new ArgBuilder();
					args.add(scSeqno);
					args.add(miSeqno);
					args.add(memosequence);
	
					ContentValues valuesMemo = new ContentValues();
					valuesMemo.put(ServiceContainer.decodeXor(""), memosequence);
					nMemoSeqno = memosequence;
					db.update(ResultList.decodeXor(""), valuesMemo, ServiceContainer.decodeXor(""), args);
			 }
				 
			 // A call row is linked only when the record carries a positive call number. SECONDARY
			 // and DEFAULT each write to a different table and column pair, and any other type
			 // writes no link.
			 if (nCallSeqno > 0)
			 {
		
					ArgBuilder args = new ArgBuilder();
					args.add(scSeqno);
					args.add(miSeqno);
					args.add(nCallSeqno);
					ContentValues valuesCall = new ContentValues();
					
		 			if (callData.type() == AdType.SECONDARY)
		 			{
		 				valuesCall.put(ResultList.decodeXor(""), nMemoSeqno);
		 				db.update(ServiceContainer.decodeXor(""), valuesCall, ResultList.decodeXor(""), args);
		 			}
		 			else if (callData.type() == AdType.DEFAULT)
		 			{
		 				valuesCall.put(ServiceContainer.decodeXor(""), nMemoSeqno);
		 				db.update(ResultList.decodeXor(""), valuesCall, ServiceContainer.decodeXor(""), args);			
		 			}
			 }

		}
		catch (Exception e)
		{
			DebugLog.logException(e);
		}
	
		// If an exception occurs after nMemoSeqno was replaced, the new id is still what gets
		// returned.
		return nMemoSeqno;
		
	}
	
	//-------------------------------------------------------------------------------------------------------------
	// 통화 기록 검색
	//-------------------------------------------------------------------------------------------------------------
	public CallRecord queryCall(long nMemoSeqno, AdType nAdType)
	{
		// The arguments follow the same shape as in deleteRecord: scSeqno, miSeqno, the memo
		// number, then the type value.
		ArgBuilder args = new ArgBuilder();
		
		try
		{
			args.add(scSeqno);
			args.add(miSeqno);
			args.add(nMemoSeqno);
			// A null nAdType throws a NullPointerException at this line; it is caught below and
			// the method returns null.
			args.add(nAdType.value());
			
			JsonObjectWrapper result = db.queryFirst(ResultList.decodeXor(""), null, ServiceContainer.decodeXor(""), args);
			// Only the first matching row is used. It is decoded with PAGE_LABELS_E and the
			// account. Finding no row, or hitting any exception, yields null.
			if (result != null)
				return new CallRecord(StringDecoderA.decodeFields(result, StringConstants.PAGE_LABELS_E, account));
		}
		catch (Exception e) 
		{
			DebugLog.logException(e);
		}
		
		return null;
	}
	
	//-------------------------------------------------------------------------------------------------------------
	// 통화 기록 업데이트
	//-------------------------------------------------------------------------------------------------------------
	public long updateCall(long nMemoSeqno, MemoRecord callData) {
			ContentValues values = new ContentValues();
		 
		 	Calendar calNow = Calendar.getInstance(Locale.KOREA);
		 	ArgBuilder args = new ArgBuilder();
		
			try
			{
			 	 // The type value comes from callData.type(), not from a separate parameter as in
			 	 // queryCall.
			 	 args.add(scSeqno);
			 	 args.add(miSeqno);
			 	 args.add(nMemoSeqno);
			 	 args.add(callData.type().value());
	
				 // Eight values are written here, against seventeen in saveCall. The call number
				 // and ad number are not among them, and only one datetime value is refreshed.
				 values.put(ResultList.decodeXor(""), StringDecoderA.getVersion());
				 values.put(ServiceContainer.decodeXor(""), StringDecoderA.encodeValue(callData.name(),account));
				 values.put(ResultList.decodeXor(""), callData.memogroup());
				 values.put(ServiceContainer.decodeXor(""), callData.proggroup());
				 values.put(ResultList.decodeXor(""), StringDecoderA.encodeValue(callData.caller(),account));
				 values.put(ServiceContainer.decodeXor(""), StringDecoderA.encodeValue(callData.callee(),account));
				 values.put(ResultList.decodeXor(""), StringDecoderA.encodeValue(callData.memo(),account));
				 values.put(ServiceContainer.decodeXor(""), DateUtil.format(calNow.getTime(), DateUtil.Format.DATETIME));
				
			 	  db.update(ResultList.decodeXor(""), values,ServiceContainer.decodeXor(""), args);

			}
			catch (Exception e)
			{
				DebugLog.logException(e);
			}

		// The input number is returned unchanged, whether or not the update succeeded.
		return nMemoSeqno;
	}
    
}
