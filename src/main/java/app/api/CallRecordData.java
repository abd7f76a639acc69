/*
 * Pairs a result code with an optional byte payload as a ByteResult; data starts null and is
 * assigned directly by callers, and length() reports 0 while it is null.
 */
package app.api;

import app.client.api.ByteResult;
import app.client.api.ResultCode;

public class CallRecordData implements ByteResult
{
	public ResultCode code = ResultCode.NONE;
	
	public byte[] data = null;
	
	public CallRecordData(ResultCode code_)
	{
		super();
		
		code = code_;
	}
	
	@Override
	public ResultCode code()
	{
		return code;
	}
	
	@Override
	public byte[] data()
	{
		return data;
	}
	
	@Override
	public int length()
	{
		return data != null ?
			data.length : 0;
	}
}
