/*
 * Carries a result code, an integer type and a message for the TypedMessage accessors. The
 * constructor stores its arguments as given, so a null code stays null.
 */
package app.api;

import app.client.api.ResultCode;
import app.client.api.TypedMessage;

/**
 * 결과 코드, 유형, 메시지를 담는 클래스.
 */

public class ResultInfo implements TypedMessage {
	public ResultCode code;
	public int type;
	public String msg;

	public ResultInfo (ResultCode sCode, int type, String sMsg) {
		code = ResultCode.NONE;
		code = sCode;
		this.type = type;
		msg = sMsg;
	}

// TypedMessage 구현.

	@Override
	public ResultCode code () {
		return (code);
	}

	@Override
	public String message () {
		return (msg);
	}

	@Override
	public int type () {
		return (type);
	}
}
