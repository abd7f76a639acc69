/*
 * Builds AdRecord results as CallStatusHolder objects, either locally or from requests to the AD
 * server. The local builders fill in the fields and mark success at once. The request builders add
 * encoded parameters, execute the request, and mark success only when the response holds the
 * expected JSON object, taking apSeqno from it. A failed request or a missing object returns the
 * holder as it was constructed, so callers must check code before relying on the other fields.
 */
package app.api;

import app.client.api.AdRecord;
import app.client.api.AdType;
import app.client.api.ApiServer;
import app.client.api.AppContext;
import app.client.api.PhoneType;
import app.client.api.ResultCode;

public class RecordFactory extends ServerRequestHelper
{

	public RecordFactory(AppContext account)
	{
		super(account);
	}

	/**
	 * Makes no request; sets status to SUCCESS along with the given values.
	 */
	public AdRecord createRecordAt(long adSeqno, AdType adType, long apSeqno) {
		CallStatusHolder adRecord = new CallStatusHolder();
		adRecord.adSeqno = adSeqno;
		adRecord.apSeqno = apSeqno;
		adRecord.adType = adType;
		adRecord.status = ResultCode.SUCCESS;
		return adRecord;
	}

	/**
	 * Uses the current time in milliseconds as apSeqno.
	 */
	public AdRecord createRecord(long adSeqno, AdType adType) {
		return createRecordAt(adSeqno, adType, System.currentTimeMillis());
	}

	public AdRecord createRecordWithText(long adSeqno, AdType adType, long apSeqno, String recordValue, PhoneType phoneType) {
		CallStatusHolder adRecord = new CallStatusHolder();
		// The request targets the default AD server address and is tagged with this class.
		NetRequest request = new NetRequest(fetchDefault(ApiServer.AD), getClass());
		request.addParam(AppRuntimeException.unscramble(""), AppException2.decodeString(""));
		request.addLongParam(AppRuntimeException.unscramble(""), adSeqno);
		request.addLongParam(AppException2.decodeString(""), apSeqno);
		request.addParam(AppRuntimeException.unscramble(""), AppException2.decodeString(""));
		// recordValue is sent as given, with no empty or null check here.
		request.addParam(AppRuntimeException.unscramble(""), recordValue);
		request.addParam(AppException2.decodeString(""), adType.key());
		request.addParam(AppRuntimeException.unscramble(""), phoneType.key());
		// Fields are set only after a successful execute with the object present. Otherwise
		// adSeqno and adType also stay as they were constructed.
		if (request.execute()) {
			JsonObjectWrapper jsonObject = request.getJsonObject(AppException2.decodeString(""));
			if (jsonObject != null) {
				adRecord.status = ResultCode.SUCCESS;
				adRecord.adSeqno = adSeqno;
				adRecord.adType = adType;
				// apSeqno comes from the server response, not from the apSeqno argument sent
				// above.
				adRecord.apSeqno = jsonObject.optLong(AppRuntimeException.unscramble(""));
			}
		}

		return adRecord;
	}



	/**
	 * Like createRecordWithText, but sends no text value and one fewer fixed parameter pair.
	 */
	public AdRecord createRecordChecked(long adSeqno, AdType adType, long apSeqno, PhoneType phoneType)
	{
		CallStatusHolder adRecord = new CallStatusHolder();
		NetRequest request3 = new NetRequest(this.fetchDefault(ApiServer.AD), this.getClass());
		request3.addParam( AppRuntimeException.unscramble(""), AppException2.decodeString(""));
		request3.addLongParam(AppRuntimeException.unscramble(""), adSeqno);
		request3.addLongParam(AppException2.decodeString(""), apSeqno);
		String adTypeKey = adType.key();
		request3.addParam(AppRuntimeException.unscramble(""), adTypeKey);


		String phoneTypeKey = phoneType.key();
		request3.addParam(AppException2.decodeString(""), phoneTypeKey);
		if ( request3.execute() )
		{
			JsonObjectWrapper jobj = request3.getJsonObject(AppRuntimeException.unscramble(""));
			if ( jobj != null )
			{
				adRecord.status = ResultCode.SUCCESS;
				adRecord.adSeqno = adSeqno;
				adRecord.adType = adType;
				adRecord.apSeqno = jobj.optLong(AppException2.decodeString(""));
			}
		}
		return adRecord;
	}

	/**
	 * Like createRecordWithText, but sends a name in place of apSeqno and the text value.
	 */
	public AdRecord createRecordWithName(long adSeqno, AdType adType, String recordName, PhoneType phoneType) {
		CallStatusHolder adRecord = new CallStatusHolder();
		NetRequest request = new NetRequest(fetchDefault(ApiServer.AD), getClass());
		request.addParam(AppRuntimeException.unscramble(""), AppException2.decodeString(""));
		request.addLongParam(AppRuntimeException.unscramble(""), adSeqno);
		request.addParam(AppException2.decodeString(""), AppRuntimeException.unscramble(""));
		request.addParam(AppException2.decodeString(""), recordName);
		request.addParam(AppRuntimeException.unscramble(""), adType.key());
		request.addParam(AppException2.decodeString(""), phoneType.key());
		if (request.execute()) {
			JsonObjectWrapper jsonObject = request.getJsonObject(AppRuntimeException.unscramble(""));
			if (jsonObject != null) {
				adRecord.status = ResultCode.SUCCESS;
				adRecord.adSeqno = adSeqno;
				adRecord.adType = adType;
				adRecord.apSeqno = jsonObject.optLong(AppException2.decodeString(""));
			}
		}
		return adRecord;
	}

	/**
	 * Here the current time becomes adSeqno and apSeqno is 0, the reverse of createRecord.
	 */
	public AdRecord createRecordOfType(AdType adType) {
		return createRecordAt(System.currentTimeMillis(), adType, 0L);
	}

	/**
	 * Only the status is set; the other fields keep the holder's defaults. This reports a result
	 * code, such as a failure, without a record.
	 */
	public AdRecord createRecordWithCode(ResultCode resultCode) {
		CallStatusHolder adRecord = new CallStatusHolder();
		adRecord.status = resultCode;
		return adRecord;
	}
}
