/*
 * Collects name and number pairs in insertion order as a ReserveInfo, together with a result code,
 * group and date. The static setters write the private fields from outside and return the value
 * they assigned.
 */
package app.api;

import app.client.api.ReserveInfo;
import app.client.api.ResultCode;

import java.util.LinkedList;

public class CallRecordList implements ReserveInfo
{
	private ResultCode code = ResultCode.DEFAULT;
	
	private String date = null;

	private long group = 0;
	
	private LinkedList<PageInfo> records = null;
	
	public CallRecordList()
	{
		this(ResultCode.DEFAULT);
	}

	public CallRecordList(ResultCode code_)
	{
		super();

		records = new LinkedList<PageInfo>();

		code = code_;
	}

	public static long setGroup(CallRecordList obj, long group_)
	{
		return obj.group = group_;
	}

	public static ResultCode setCode(CallRecordList obj, ResultCode code_)
	{
		return obj.code = code_;
	}

	@Override
	public String callee(int index)
	{
		// Indexed access uses LinkedList.get, which walks the list and throws
		// IndexOutOfBoundsException outside 0 to count()-1.
		return records.get(index).name;
	}

	@Override
	public ResultCode code()
	{
		return code;
	}

	@Override
	public int count()
	{
		return records.size();
	}

	@Override
	public String date()
	{
		return date;
	}

	@Override
	public long group()
	{
		return group;
	}

	/**
	 * The seqno is kept in the time field and comes back through seqno(index).
	 */
	public void addRecord(String callerName, long seqno)
	{
		PageInfo info = new PageInfo();
		
		info.name = callerName;
		info.time = seqno;
		
		records.addLast(info);
	}

	@Override
	public long seqno(int index)
	{
		return records.get(index).time;
	}
}
