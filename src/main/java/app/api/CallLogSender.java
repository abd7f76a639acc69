/*
 * Extends CallLogTable with an integer count query scoped by the scSeqno and miSeqno pair, and
 * with a shortcut that inserts a timed record with status 200.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.CallType;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import app.log.DebugLog;
import app.util3.DateUtil;
import app.util3.TextBuffer;

public class CallLogSender extends CallLogTable
{
	public CallLogSender(AppContext account)
	{
		super(account);
	}

	public long sendPending()
	{
		ArgBuilder queryParams = new ArgBuilder();

		int query = 0;

		try
		{
			queryParams.add(scSeqno);
			queryParams.add(miSeqno);

			// The int result is widened to long; on any exception it is logged and 0 is returned,
			// the same as an empty result.
			query = db.queryInt(JavascriptBridge.decodeString((Object) ""), null,
				TextBuffer.xorDecode(""), queryParams, null);
		}
		catch(Exception e)
		{
			DebugLog.logException(e);

			return 0;
		}
		
		return query;
	}
	
	public long sendRecord(long seqno, CallType type, String number, ServiceSettings line, CallerInfo info)
	{
		// Both dates are formatted separately at call time, so they can differ if the clock moves
		// between the two calls.
		String createDate = DateUtil.formatNow();
		String updateDate = DateUtil.formatNow();

		// time=true makes insertFull also write miSeqno into its extra column.
		return insertFull(true, seqno, type, number, line, 200, info, createDate, updateDate);
	}
}
