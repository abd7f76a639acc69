/*
 * Client for the ARS endpoint of the session's server. Every method builds a POST NetRequest to
 * the same URL, adds an action parameter and the service number from ServiceSettings, sets a
 * timeout of 25 and executes it. When execute succeeds and FirestoreLogger is enabled, the request
 * parameters and raw body are written as a log entry. The reply's code field is then mapped to a
 * ResultCode: one value gives SUCCESS, either of two gives INVALID, another gives DENIED and
 * anything else gives FAILURE, while a failed execute or a null JSON object gives NO_RESPONSE.
 * Read methods return ArsInfo through ActionResult; update methods return MessageResult through
 * ErrorInfo with the server message.
 */
package app.api;

import androidx.annotation.NonNull;
import app.client.api.ActionCode;
import app.client.api.ActionType;
import app.client.api.AppContext;
import app.client.api.ArsApply;
import app.client.api.ArsInfo;
import app.client.api.IntroOption;
import app.client.api.MessageResult;
import app.client.api.ResultCode;
import app.client.api.TopMent;
import app.client.api.UrlParams;
import app.data.MenuItem2;
import app.data.MenuStore;
import app.data.ServiceSettings;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
	ARS 관련 기능을 처리하는 API 이다.
*/
public class ArsApi extends ServerRequestHelper {

	/**
		ArsApi 객체를 초기화한다.
		@param ctx 앱 컨텍스트
	*/
	public ArsApi(AppContext ctx) {
		// Hands the context to the superclass; the session field that every method reads for its
		// server and context is inherited rather than declared here.
		super(ctx);
	}
	/**
		지정된 결과로 ActionResult 객체를 생성한다.
		@param code ResultCode 객체
	*/
	public @NonNull static ArsInfo createResult(@NonNull ResultCode code) {
		// Wraps a bare code with no payload, which is the same form requestArsMenu and
		// requestArsInfo use for their INVALID, DENIED, FAILURE and NO_RESPONSE results.
		return new ActionResult(code);
	}

	/**
	 * Decodes with a charset name taken from StringDecoder. A null input, or an
	 * UnsupportedEncodingException, gives an empty string, so parsed text fields never come back
	 * null. As with URLDecoder in general, "a%20b+c" becomes "a b c", and a malformed escape still
	 * throws IllegalArgumentException.
	 */
	private @NonNull String urlDecode(String value) {
		if ( value != null) {
			try {
				return URLDecoder.decode(value, StringDecoder.decode(""));

			} catch (UnsupportedEncodingException e) {
				DebugLog.logException(e);
			}
		}

		return "";
	}

	/**
		ARS메뉴 설정 값을 요청한다.
		@param serviceSettings 서비스설정 데이터

		@return ResultCode = 정상(SUCCESS)이면 MenuConfig 객체가 들어옴
	*/
	public @NonNull ArsInfo requestArsMenu(@NonNull ServiceSettings serviceSettings) {
		// Fetches the whole menu configuration. The request carries only the action and the
		// service number.
		NetRequest request = new NetRequest(fetchFrom(session.getServer(), UrlParams.ARS), RequestMethod.POST, this.getClass());
		request.addParam(StringDecoderA.xorDecode(""), StringDecoder.decode(""));
		request.addParam(StringDecoderA.xorDecode(""), serviceSettings.svcnum());
		request.setTimeout(25);

		// When execute reports failure, no logging or parsing is done and the method falls through
		// to NO_RESPONSE.
		if ( request.execute() ) {
			// FireStore 에러 로그 전송
			if ( FirestoreLogger.isEnabled() ) {
				// Logging runs before parsing. An entry is therefore written even when the body
				// later yields no JSON object.
				JsonObjectWrapper json = new JsonObjectWrapper();
				json.put(StringDecoder.decode(""), request.getParams());
				json.put(StringDecoderA.xorDecode(""), request.getJsonBody());

				FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst19, null, json);
			}

			// A null object here also ends in NO_RESPONSE, not FAILURE.
			JsonObjectWrapper json = request.getJsonObject(null);
			if ( json != null ) {
				String code = json.optString(StringDecoderA.xorDecode(""));
				// Any code other than the success value returns at once without reading menu
				// fields. The INVALID branch accepts either of two codes, and an unrecognised code
				// becomes FAILURE.
				if ( !StringDecoder.decode("").equals(code) ) {
					if ( StringDecoderA.xorDecode("").equals(code) || StringDecoder.decode("").equals(code) ) {
						return new ActionResult(ResultCode.INVALID);

					} else if ( StringDecoderA.xorDecode("").equals(code) ) {
						return new ActionResult(ResultCode.DENIED);
					}
					return new ActionResult(ResultCode.FAILURE);
				}

				// Header fields: the title and intro text are URL-decoded, the two option fields
				// are mapped through their fromValue methods, and the top-ment id is kept as
				// received.
				String title = urlDecode(json.optString(StringDecoder.decode("")));
				IntroOption introOpt = IntroOption.fromValue(json.optString(StringDecoderA.xorDecode("")));
				String introMent = urlDecode(json.optString(StringDecoder.decode("")));
				TopMent topOpt = TopMent.fromValue(json.optString(StringDecoderA.xorDecode("")));
				String topId = json.optString(StringDecoder.decode(""));
				// This can be null when the list is absent. The loop bound then becomes 0, so
				// SUCCESS is returned with a config whose menu list is empty.
				JsonArray jsonArray = json.optJSONArray(StringDecoderA.xorDecode(""));
				// ARS메뉴 전체 옵션 설정

				MenuConfig menuConf = new MenuConfig(title, introOpt, introMent, topOpt, topId);
				MenuStore array = menuConf.menuList();

				// Items are added in the order of the array. The menu name, forwarding number,
				// visual ARS URL and ment are URL-decoded, while the action type is read from an
				// int field through ActionType.fromValue.
				for (int i = 0, length = jsonArray != null ? jsonArray.length() : 0; i < length; i++) {
					JsonObjectWrapper itemJson = jsonArray.optJSONObject(i);
					itemJson.optInt(StringDecoder.decode(""));
					ActionType actionType = ActionType.fromValue(itemJson.optInt(StringDecoderA.xorDecode("")));
					String menuName = urlDecode(itemJson.optString(StringDecoder.decode("")));
					String fwdPhoneNo = urlDecode(itemJson.optString(StringDecoderA.xorDecode("")));
					String visualArsUrl = urlDecode(itemJson.optString(StringDecoder.decode("")));
					String visualArsMent = urlDecode(itemJson.optString(StringDecoderA.xorDecode("")));

					// ARS메뉴 개별 설정
					array.add(menuName, actionType, fwdPhoneNo, visualArsUrl, visualArsMent);
				}

				return new ActionResult(ResultCode.SUCCESS, menuConf);
			}
		}

		return new ActionResult(ResultCode.NO_RESPONSE);
	}

	/**
		ARS메뉴 적용 상태를 요청한다.
		@param serviceSettings 서비스설정 데이터

		@return ResultCode = 정상(SUCCESS)이면 ArsApply 값이 들어옴
	*/
	public ArsInfo requestStatus(@NonNull ServiceSettings serviceSettings) {
		// Asks for the current apply state. The request shape matches requestArsMenu, with a
		// different action value.
		NetRequest request = new NetRequest(fetchFrom(session.getServer(), UrlParams.ARS), RequestMethod.POST, this.getClass());
		request.addParam(StringDecoder.decode(""), StringDecoderA.xorDecode(""));
		request.addParam(StringDecoder.decode(""), serviceSettings.svcnum());
		request.setTimeout(25);

		if ( request.execute() ) {
			// Unlike requestArsMenu, logging happens after the parse, in both branches. Every
			// executed request is still logged when logging is enabled, whether or not an object
			// came back.
			JsonObjectWrapper json = request.getJsonObject(null);
			if ( json != null ) {
				// FireStore 에러 로그 전송
				if ( FirestoreLogger.isEnabled() ) {
					JsonObjectWrapper json2 = new JsonObjectWrapper();
					json2.put(StringDecoderA.xorDecode(""), request.getParams());
					json2.put(StringDecoder.decode(""), request.getJsonBody());

					FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst19, null, json2);
				}

				String code = json.optString(StringDecoderA.xorDecode(""));
				json.optString(StringDecoder.decode(""));
				// The forwarding-number field is read before the code check but is used only on
				// SUCCESS, where ArsApply.fromValue turns it into the payload.
				String fwdNo = json.optString(StringDecoderA.xorDecode(""));

				if ( StringDecoder.decode("").equals(code) ) {
					return new ActionResult(ResultCode.SUCCESS, ArsApply.fromValue(fwdNo));
				}

				// Non-success results carry ArsApply.NONE rather than null, so callers can read
				// the payload on every path, including NO_RESPONSE below.
				if ( StringDecoderA.xorDecode("").equals(code) || StringDecoder.decode("").equals(code) ) {
					return new ActionResult(ResultCode.INVALID, ArsApply.NONE);

				} else if ( StringDecoderA.xorDecode("").equals(code) ) {
					return new ActionResult(ResultCode.DENIED, ArsApply.NONE);

				} else {
					return new ActionResult(ResultCode.FAILURE, ArsApply.NONE);
				}

			} else {
				// FireStore 에러 로그 전송
				if ( FirestoreLogger.isEnabled() ) {
					JsonObjectWrapper json2 = new JsonObjectWrapper();
					json2.put(StringDecoder.decode(""), request.getParams());
					json2.put(StringDecoderA.xorDecode(""), request.getJsonBody());

					FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst19, null, json2);
				}
			}
		}

		return new ActionResult(ResultCode.NO_RESPONSE, ArsApply.NONE);
	}

	/**
		사운드 ARS 메뉴 설정을 변경한다.
		@param serviceSettings 서비스설정 데이터

		@return 결과 코드와 메시지
	*/
	public @NonNull MessageResult updateArsMenu(@NonNull ServiceSettings serviceSettings, MenuConfig menuConf) {
		// Requires a non-null menuConf whose two option fields are non-null, because value() is
		// called on both before any request is sent.
		String title = menuConf.title();
		IntroOption introOpt = menuConf.introOpt();
		String introMent = menuConf.introMent();
		TopMent topMentOpt = menuConf.topMentOpt();
		String topMentId = menuConf.topMentId();
		MenuStore array = menuConf.menuList();

		NetRequest request = new NetRequest(fetchFrom(session.getServer(), UrlParams.ARS), RequestMethod.POST, this.getClass());
		// A separate object holds only the menu array. It is serialised into a single request
		// parameter after the scalar fields.
		JsonObjectWrapper params = new JsonObjectWrapper();
		request.addParam(StringDecoder.decode(""), StringDecoderA.xorDecode(""));
		request.addParam(StringDecoder.decode(""), serviceSettings.svcnum());

		request.addParam(StringDecoderA.xorDecode(""), title);
		request.addParam(StringDecoder.decode(""), introOpt.value());
		request.addParam(StringDecoderA.xorDecode(""), introMent);
		request.addParam(StringDecoder.decode(""), topMentOpt.value());
		request.addParam(StringDecoderA.xorDecode(""), topMentId);

		// An empty menu list still sends an empty JsonArray instead of leaving the list out.
		if ( array.size() > 0 ) {

			JsonArray arr = new JsonArray();

			for (int i = 0; i < array.size(); i++) {
				JsonObjectWrapper sub_param = new JsonObjectWrapper();

				MenuItem2 item = array.get(i);

				// Positions are sent 1-based, so the third item (i = 2) is sent with order 3. The
				// name, URL and ment pass through request.encodeValue, while the action type value
				// and the forwarding number are sent as they are.
				sub_param.putOpt(StringDecoder.decode(""), (i + 1));
				sub_param.putOpt(StringDecoderA.xorDecode(""), request.encodeValue(item.menuName()));
				sub_param.putOpt(StringDecoder.decode(""), item.actionType().value());
				sub_param.putOpt(StringDecoderA.xorDecode(""), item.fwdPhoneNo());
				sub_param.putOpt(StringDecoder.decode(""), request.encodeValue(item.visualArsUrl()));
				sub_param.putOpt(StringDecoderA.xorDecode(""), request.encodeValue(item.visualArsMent()));

				arr.put(sub_param);
			}

			params.put(StringDecoder.decode(""), arr);
		}
		else {
			params.put(StringDecoderA.xorDecode(""), new JsonArray());
		}

		// The menu array travels as the JSON text of params, not as separate parameters.
		request.addParam(StringDecoder.decode(""), params.toString());
		request.setTimeout(25);

		if ( request.execute() ) {
			// FireStore 에러 로그 전송
			if ( FirestoreLogger.isEnabled() ) {
				JsonObjectWrapper json2 = new JsonObjectWrapper();
				json2.put(StringDecoderA.xorDecode(""), request.getParams());
				json2.put(StringDecoder.decode(""), request.getJsonBody());

				FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst19, null, json2);
			}

			JsonObjectWrapper json = request.getJsonObject(null);
			if ( json != null ) {
				String code = json.optString(StringDecoderA.xorDecode(""));
				String msg = json.optString(StringDecoder.decode(""));

				// Writes every parsed reply to the debug log, pretty-printed with an indent of 4,
				// not only the failed ones.
				DebugLog.error(json.toString(4));

				// Updates also recognise a NOTICE code whose server message is passed on to the
				// caller. SUCCESS carries a null message and NO_RESPONSE an empty one.
				if (StringDecoderA.xorDecode("").equals(code)) {
					return new ErrorInfo(ResultCode.SUCCESS, null);

				} else if ( StringDecoder.decode("").equals(code) ) {
					return new ErrorInfo(ResultCode.NOTICE, msg);

				} else if ( StringDecoderA.xorDecode("").equals(code) || StringDecoder.decode("").equals(code) ) {
					return new ErrorInfo(ResultCode.INVALID, msg);

				} else if ( StringDecoderA.xorDecode("").equals(code) ) {
					return new ErrorInfo(ResultCode.DENIED, msg);
				}

				return new ErrorInfo(ResultCode.FAILURE, msg);
			}
		}

		return new ErrorInfo(ResultCode.NO_RESPONSE, "");
	}

	/**
		ARS 적용 상태 변경을 요청한다.
		@param serviceSettings 서비스설정 데이터
		@param apply 적용형태

		@return 결과 코드와 메시지
	*/
	public MessageResult updateFwdNo(@NonNull ServiceSettings serviceSettings, @NonNull ArsApply apply) {
		// Sends the chosen ArsApply value. Logging uses StringConstants.encodedConst25, where the
		// read methods use encodedConst19, and it happens after parsing on both branches.
		NetRequest request = new NetRequest(fetchFrom(session.getServer(), UrlParams.ARS), RequestMethod.POST, this.getClass());
		request.addParam(StringDecoder.decode(""), StringDecoderA.xorDecode(""));
		request.addParam(StringDecoder.decode(""), serviceSettings.svcnum());
		request.addParam(StringDecoderA.xorDecode(""), apply.value());
		request.setTimeout(25);

		if ( request.execute() ) {
			JsonObjectWrapper json = request.getJsonObject(null);
			if ( json != null ) {
				// FireStore 에러 로그 전송
				if ( FirestoreLogger.isEnabled() ) {
					JsonObjectWrapper json2 = new JsonObjectWrapper();
					json2.put(StringDecoder.decode(""), request.getParams());
					json2.put(StringDecoderA.xorDecode(""), request.getJsonBody());

					FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst25, null, json2);
				}

				String code = json.optString(StringDecoder.decode(""));
				String msg = json.optString(StringDecoderA.xorDecode(""));

				// SUCCESS carries a null message; INVALID, DENIED and FAILURE carry whatever
				// message field the reply held.
				if ( StringDecoder.decode("").equals(code) ) {
					return new ErrorInfo(ResultCode.SUCCESS, null);
				}

				if ( StringDecoderA.xorDecode("").equals(code) || StringDecoder.decode("").equals(code) ) {
					return new ErrorInfo(ResultCode.INVALID, msg);

				} else if ( StringDecoderA.xorDecode("").equals(code) ) {
					return new ErrorInfo(ResultCode.DENIED, msg);
				}

				return new ErrorInfo(ResultCode.FAILURE, msg);

			} else {
				// FireStore 에러 로그 전송
				if ( FirestoreLogger.isEnabled() ) {
					JsonObjectWrapper json2 = new JsonObjectWrapper();
					json2.put(StringDecoder.decode(""), request.getParams());
					json2.put(StringDecoderA.xorDecode(""), request.getJsonBody());

					FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst25, null, json2);
				}
			}
		}

		return new ErrorInfo(ResultCode.NO_RESPONSE, "");
	}
	/**
		ARS 동작 설정을 변경한다.
		@param serviceSettings  서비스설정 데이터
		@param fromAction ActionCode 객체
		@param toAction ActionCode 객체
		@param rangeValue 설정 값

		@return 결과 코드와 메시지
	*/
	public @NonNull MessageResult updateArsRange(@NonNull ServiceSettings serviceSettings, @NonNull ActionCode fromAction, @NonNull ActionCode toAction, int rangeValue) {
		// The from and to action codes are sent as strings and rangeValue through addIntParam. No
		// range check is made here, so any int is sent as given.
		NetRequest request = new NetRequest(fetchFrom(session.getServer(), UrlParams.ARS), RequestMethod.POST, this.getClass());
		request.addParam(StringDecoder.decode(""), StringDecoderA.xorDecode(""));
		request.addParam(StringDecoder.decode(""), serviceSettings.svcnum());
		request.addParam(StringDecoderA.xorDecode(""), fromAction.value());
		request.addParam(StringDecoder.decode(""), toAction.value());
		request.addIntParam(StringDecoderA.xorDecode(""), rangeValue);
		request.setTimeout(25);

		if ( request.execute() ) {
			JsonObjectWrapper json = request.getJsonObject(null);
			if ( json != null ) {
				// FireStore 에러 로그 전송
				if ( FirestoreLogger.isEnabled() ) {
					JsonObjectWrapper json2 = new JsonObjectWrapper();
					json2.put(StringDecoder.decode(""), request.getParams());
					json2.put(StringDecoderA.xorDecode(""), request.getJsonBody());

					FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst25, null, json2);
				}

				String code = json.optString(StringDecoder.decode(""));
				String msg = json.optString(StringDecoderA.xorDecode(""));

				if ( StringDecoder.decode("").equals(code) ) {
					return new ErrorInfo(ResultCode.SUCCESS, null);
				}

				if ( StringDecoderA.xorDecode("").equals(code) || StringDecoder.decode("").equals(code) ) {
					return new ErrorInfo(ResultCode.INVALID, msg);

				} else if ( StringDecoderA.xorDecode("").equals(code) ) {
					return new ErrorInfo(ResultCode.DENIED, msg);
				}

				return new ErrorInfo(ResultCode.FAILURE, msg);

			} else {
				// FireStore 에러 로그 전송
				if ( FirestoreLogger.isEnabled() ) {
					JsonObjectWrapper json2 = new JsonObjectWrapper();
					json2.put(StringDecoder.decode(""), request.getParams());
					json2.put(StringDecoderA.xorDecode(""), request.getJsonBody());

					FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst25, null, json2);
				}
			}
		}

		return new ErrorInfo(ResultCode.NO_RESPONSE, "");
	}

	/**
		전화 착신/무응답 사운드 ARS 설정을 요청한다.
		@param serviceSettings 서비스설정 데이터

		@return ResultCode = 정상(SUCCESS)이면 BusyNoAnswerPolicy 객체
	*/
	public @NonNull ArsInfo requestArsInfo(@NonNull ServiceSettings serviceSettings) {
		// Reads the busy and no-answer behaviour. The request shape matches requestArsMenu, with a
		// different action value.
		NetRequest request = new NetRequest(fetchFrom(session.getServer(), UrlParams.ARS), RequestMethod.POST, this.getClass());
		request.addParam(StringDecoderA.xorDecode(""), StringDecoder.decode(""));
		request.addParam(StringDecoderA.xorDecode(""), serviceSettings.svcnum());
		request.setTimeout(25);

		if ( request.execute() ) {
			// FireStore 에러 로그 전송
			if ( FirestoreLogger.isEnabled() ) {
				JsonObjectWrapper json2 = new JsonObjectWrapper();
				json2.put(StringDecoder.decode(""), request.getParams());
				json2.put(StringDecoderA.xorDecode(""), request.getJsonBody());

				FirestoreLogger.errorWithMap(session.getContext(), StringConstants.encodedConst19, null, json2);
			}

			JsonObjectWrapper json = request.getJsonObject(null);
			if ( json != null ) {
				String code = json.optString(StringDecoder.decode(""));

				// The three fields are parsed before the code check but are kept only on SUCCESS,
				// where they form a BusyNoAnswerPolicy of the busy action, the no-answer action
				// and the combined int setting.
				ActionCode busy = ActionCode.fromValue(json.optString(StringDecoderA.xorDecode("")));
				ActionCode noAnswer = ActionCode.fromValue(json.optString(StringDecoder.decode("")));
				int busyNoanswer = json.optInt(StringDecoderA.xorDecode(""));

				if ( StringDecoder.decode("").equals(code) ) {
					return new ActionResult(ResultCode.SUCCESS, new BusyNoAnswerPolicy(busy, noAnswer, busyNoanswer));
				}

				if ( StringDecoderA.xorDecode("").equals(code) || StringDecoder.decode("").equals(code) ) {
					return new ActionResult(ResultCode.INVALID);
				}

				if ( StringDecoderA.xorDecode("").equals(code) ) {
					return new ActionResult(ResultCode.DENIED);
				}

				return new ActionResult(ResultCode.FAILURE);
			}
		}

		return new ActionResult(ResultCode.NO_RESPONSE);
	}
}
