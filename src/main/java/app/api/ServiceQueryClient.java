/*
 * Builds requests to the server's API and turns the replies into result codes or CallRecordList2
 * lists. Each method follows the same path: it creates a NetRequest for the main or block URL,
 * adds decoded parameter names with the session's scSeqno and miSeqno plus call-specific values,
 * and executes. It then reads a response object and treats the call as a success only when a
 * numeric field in that object equals 200. No state is kept between calls beyond the inherited
 * session.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.AppContext;
import app.client.api.MsgKind;
import app.client.api.ReserveInfo;
import app.client.api.ResultCode;
import app.client.api.UrlParams;
import bto.codec.StringCodec;
import app.data.ServiceSettings;

/**
 * 서버 API 를 호출해 결과를 조회하는 ServerRequestHelper 확장 클래스.
 */

public class ServiceQueryClient extends ServerRequestHelper {
	/**
	 * Builds a CallRecordList2 that carries only the given code, so a ReserveInfo can be returned
	 * without contacting the server.
	 */
	public static ReserveInfo wrapResult (ResultCode code) {
		return new CallRecordList2 (code);
	}

	public ServiceQueryClient (@NonNull AppContext pa) {
		super (pa);
	}

	@NonNull
	public ResultCode checkCallStatus (long telnum, long groupno) {
		// Starts as FAILED and becomes SUCCESS only when every step succeeds. A failed request, a
		// missing response object or a non-200 status all return FAILED.
		ResultCode lineNo = ResultCode.FAILED;

		NetRequest netSession = new NetRequest (fetchDefault (UrlParams.MAIN), getClass ());

		netSession.addParam (StringCodec.decode (""), HttpRequest.decryptString (""));

		netSession.addLongParam (
			StringCodec.decode (""),
			session.getScSeqno ());

		netSession.addLongParam (
			HttpRequest.decryptString (""),
			session.getMiSeqno ());

		netSession.addLongParam (
			StringCodec.decode (""),
			groupno);

		netSession.addLongParam (
			HttpRequest.decryptString (""),
			telnum);

		netSession.addParam (StringCodec.decode (""), HttpRequest.decryptString (""));

		if (!netSession.execute ()) {
		} else {
			JsonObjectWrapper resultSet;

			resultSet = netSession.getJsonObject (
				StringCodec.decode (""));

			if (resultSet == null) {
			} else {
				// Success requires the status field to read exactly 200; any other value leaves
				// the result FAILED.
				if (resultSet.optLong (HttpRequest.decryptString ("")) == 200L)
					lineNo = ResultCode.SUCCESS;
			}
		}

		return lineNo;
	}

	@NonNull
	public ResultCode checkStatusByKey (long statusKeyId, String pagePattern, String pageUrl) {
		// Follows the same flow as checkCallStatus but also sends a status key id and the page
		// pattern and URL strings; only an exact 200 status yields SUCCESS.
		ResultCode result = ResultCode.FAILED;
		NetRequest request = new NetRequest (fetchDefault (UrlParams.MAIN), getClass ());

		request.addParam (StringCodec.decode (""), HttpRequest.decryptString (""));
		request.addLongParam (StringCodec.decode (""), session.getScSeqno ());
		request.addLongParam (HttpRequest.decryptString (""), session.getMiSeqno ());
		request.addLongParam (StringCodec.decode (""), statusKeyId);
		request.addParam (HttpRequest.decryptString (""), pagePattern);
		request.addParam (StringCodec.decode (""), pageUrl);
		request.addParam (HttpRequest.decryptString (""), StringCodec.decode (""));

		if (!request.execute ()) {
		} else {
			JsonObjectWrapper statusKey = request.getJsonObject (HttpRequest.decryptString (""));
			if (statusKey == null) {
			} else {
				if (statusKey.optLong (StringCodec.decode ("")) == 200L)
					result = ResultCode.SUCCESS;
			}
		}

		return (result);
	}

	@NonNull
	public ReserveInfo fetchList (long id) {
		CallRecordList2 clientList;
		NetRequest request;

		// The list is created first, so a failed request still returns a non-null list. Its code
		// is set to SUCCESS only in the 200 branch, so on failure it keeps whatever code the
		// constructor gave it.
		clientList = new CallRecordList2 ();
		request = new NetRequest (fetchDefault (UrlParams.MAIN), getClass ());
		request.addParam (HttpRequest.decryptString (""), StringCodec.decode (""));
		request.addLongParam (HttpRequest.decryptString (""), session.getScSeqno ());
		request.addLongParam (StringCodec.decode (""), session.getMiSeqno ());
		request.addLongParam (HttpRequest.decryptString (""), id);
		request.addParam (StringCodec.decode (""), HttpRequest.decryptString (""));
		request.addParam (StringCodec.decode (""), HttpRequest.decryptString (""));

		if (!request.execute ()) {
		} else {
			JsonArray empSet;
			JsonObjectWrapper header = request.getJsonObject (StringCodec.decode (""));

			if (header == null) {
			} else {
				if (header.optLong (HttpRequest.decryptString ("")) == 200L) {
					// Each element of the response array adds one name and long code pair to the
					// list, in array order.
					empSet = header.optJSONArray (StringCodec.decode (""));
					for (int nPos = 0; nPos < empSet.length (); nPos++) {
						JsonObjectWrapper node = empSet.getJSONObject (nPos);
						String deptNm = node.optString (HttpRequest.decryptString (""));
						long deptCode = node.optLong (StringCodec.decode (""));
						clientList.add (deptNm, deptCode);
					}

					// After all elements are added, the code, group value and date are set, with
					// the group and date read from fields of the response object itself.
					CallRecordList2.setCode (clientList, ResultCode.SUCCESS);
					CallRecordList2.setGroup (clientList, header.optLong (HttpRequest.decryptString ("")));
					CallRecordList2.setDate (clientList, header.optString (StringCodec.decode ("")));
				}
			}
		}

		return (clientList);
	}

	/**
	 * 응답 목록 중 가장 큰 값을 그룹값으로 기록한다.
	 */

	@NonNull
	public ReserveInfo fetchBlockList (@NonNull ServiceSettings data,
			String[] clientList, String side, MsgKind sideKind) {
		CallRecordList2 phoneSet;
		NetRequest request;

		phoneSet = new CallRecordList2 ();
		// Unlike the other calls, this one targets the BLOCK URL. The phone number comes from the
		// settings, the client list is sent as an array and the message kind as its integer value.
		request = new NetRequest (fetchDefault (UrlParams.BLOCK), getClass ());

		request.addParam (HttpRequest.decryptString (""), StringCodec.decode (""));
		request.addLongParam (HttpRequest.decryptString (""), session.getScSeqno ());
		request.addLongParam (StringCodec.decode (""), session.getMiSeqno ());
		request.addParam (HttpRequest.decryptString (""), data.telnum ());
		request.addArrayParam (StringCodec.decode (""), clientList, false);
		request.addParam (HttpRequest.decryptString (""), side);
		request.addIntParam (StringCodec.decode (""), sideKind.value ());
		request.addParam (HttpRequest.decryptString (""), StringCodec.decode (""));

		if (!request.execute ()) {
		} else {
			long sideID = 0L;
			JsonArray empSet;
			JsonObjectWrapper header = request.getJsonObject (HttpRequest.decryptString (""));

			if (header != null && header.optLong (StringCodec.decode ("")) == 200L) {
				empSet = header.optJSONArray (HttpRequest.decryptString (""));
				for (int nPos = 0; nPos < empSet.length (); nPos++) {
					JsonObjectWrapper node = empSet.getJSONObject (nPos);
					String deptNm = node.optString (StringCodec.decode (""));
					long deptCode = node.optLong (HttpRequest.decryptString (""));
					phoneSet.add (deptNm, deptCode);
					// Keeps a running maximum that starts at 0. For example, codes 3, 7 and 5 give
					// a group of 7, and if every code is negative or the array is empty the group
					// stays 0.
					sideID = Math.max (sideID, deptCode);
				}

				CallRecordList2.setGroup (phoneSet, sideID);
				CallRecordList2.setCode (phoneSet, ResultCode.SUCCESS);
				return (phoneSet);
			}

			// A reply with no object or a non-200 status is marked FAILED explicitly. A request
			// that fails to execute skips this and returns the list with its constructor's code.
			CallRecordList2.setCode (phoneSet, ResultCode.FAILED);
		}

		return (phoneSet);
	}

	@NonNull
	public ReserveInfo fetchBlockListWithText (@NonNull ServiceSettings data,
			String[] clientList, String side, String option, MsgKind sideKind) {
		CallRecordList2 phoneSet;
		NetRequest request;

		phoneSet = new CallRecordList2 ();
		// Sends the same parameters as fetchBlockList plus an option string, but to the MAIN URL
		// rather than BLOCK.
		request = new NetRequest (fetchDefault (UrlParams.MAIN), getClass ());

		request.addParam (HttpRequest.decryptString (""), StringCodec.decode (""));
		request.addLongParam (HttpRequest.decryptString (""), session.getScSeqno ());
		request.addLongParam (StringCodec.decode (""), session.getMiSeqno ());
		request.addParam (HttpRequest.decryptString (""), data.telnum ());
		request.addArrayParam (StringCodec.decode (""), clientList, false);
		request.addParam (HttpRequest.decryptString (""), side);
		request.addParam (StringCodec.decode (""), option);
		request.addIntParam (HttpRequest.decryptString (""), sideKind.value ());
		request.addParam (StringCodec.decode (""), HttpRequest.decryptString (""));

		if (!request.execute ()) {
		} else {
			JsonArray empSet;
			JsonObjectWrapper header = request.getJsonObject (StringCodec.decode (""));

			if (header == null) {
			} else {
				if (header.optLong (HttpRequest.decryptString ("")) == 200L) {
					empSet = header.optJSONArray (StringCodec.decode (""));
					for (int nPos = 0; nPos < empSet.length (); nPos++) {
						JsonObjectWrapper node = empSet.getJSONObject (nPos);
						String deptNm = node.optString (HttpRequest.decryptString (""));
						long deptCode = node.optLong (StringCodec.decode (""));
						phoneSet.add (deptNm, deptCode);
					}

					CallRecordList2.setCode (phoneSet, ResultCode.SUCCESS);
					// The group comes from a field of the response object rather than from the
					// element codes, and the date is the option argument passed in, not a value
					// from the reply.
					CallRecordList2.setGroup (phoneSet, header.optLong (HttpRequest.decryptString ("")));
					CallRecordList2.setDate (phoneSet, option);
				}
			}
		}

		return (phoneSet);
	}
}
