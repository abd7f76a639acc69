/*
 * Loads the call log rows of one group from the account's database and returns them as a
 * ResultList of CallRecord items. The rows are selected with the scSeqno and miSeqno inherited
 * from RecordQueryBase plus the groupId given at construction.
 */
package app.api;

import app.client.api.AppContext;
import app.client.api.ServiceContainer;
import app.data.MenuList;
import app.log.DebugLog;

public class CallLogLoader extends RecordQueryBase
{
	public long groupId = 0;

	public CallLogLoader(AppContext account_, long groupId_)
	{
		super(account_, account_.getKpdDb());

		groupId = groupId_;
	}

	public MenuList loadCallLogs()
	{
		ArgBuilder queryParams = new ArgBuilder();
		ResultList callInfos = new ResultList();
		
		try
		{
			// Order must match the query's placeholders: scSeqno, miSeqno, then groupId.
			queryParams.add(scSeqno);
			queryParams.add(miSeqno);
			queryParams.add(groupId);
			
			JsonList records = db.queryList(ServiceContainer.decodeXor(""), null,
				AppException2.decodeString(""), queryParams, null, ServiceContainer.decodeXor(""));
			
			for (int i = 0; i < records.size(); ++i)
			{
				// Each row's fields are decoded with the PAGE_LABELS_E set before being wrapped.
				JsonObjectWrapper record = StringDecoderA.decodeFields(records.get(i), StringConstants.PAGE_LABELS_E, account);
				
				callInfos.addItem(new CallRecord(record));
			}
		}
		catch(Exception e)
		{
			// The exception is logged and the items collected so far are returned, so a failure
			// yields a partial or empty list, not null.
			DebugLog.logException(e);
		}
		
		return callInfos;
	}
}
