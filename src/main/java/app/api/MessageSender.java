/*
 * Sends a text message through the inherited sendRecord. It passes false and 0 as the first two
 * arguments and null for the optional ones, and hands through the line, text, title and caller
 * info.
 */
package app.api;

import app.client.api.AppContext;
import app.data.CallerInfo;
import app.data.ServiceSettings;

public class MessageSender extends DefaultRecordSender
{
	public MessageSender(AppContext account)
	{
		super(account);
	}

	public long sendMessage(long localSeqno, String destinationNumber, ServiceSettings line, String messageText, String messageTitle, CallerInfo callInfo)
	{
		return sendRecord(false, 0, localSeqno, destinationNumber, line, messageText, null, callInfo, messageTitle, null, null);
	}
}
