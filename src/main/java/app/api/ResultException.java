/*
 * An exception that carries a ResultCode. Its message comes from Logger.buildMessage, so the
 * message is null when logging is off or the id has no configured format.
 */
package app.api;

import app.client.api.ResultCode;

public class ResultException extends ErrorCodeException {

	private static final long serialVersionUID	= 2964559572636541311L;

	public ResultCode			code;

	public ResultException(ResultCode code, Constants id, Object... args) {
		super(code.value(), Logger.buildMessage(id, args));
		this.code = code;
	}
	
	public ResultCode getCode2(){
		return code;
	}
	

}
