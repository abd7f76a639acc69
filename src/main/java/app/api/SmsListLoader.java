/*
 * Loads and removes SMS list rows for the SMS page, wrapping each message together with the
 * contact found for its caller.
 */
package app.api;

import androidx.annotation.NonNull;

import app.client.api.PushManager;
import app.client.api.SmsStatus;
import app.data.CallerInfo;
import app.data.MessageList;
import app.data.MessageRecord;
import app.page.inject.LBKListPage;
import bto.item.MemoItem;
import bto.item.StringDecoder;
import bto.a5.PageListSms;

public class SmsListLoader extends LBKListPage<MemoItem, MessageRecord>.ListPageLoader
{
	public final PageListSms pageSms;

	public SmsListLoader(PageListSms pageSms)
	{
		pageSms.super();
		this.pageSms = pageSms;
	}


	@Override
	public void remove(@NonNull PushManager pm, int index, @NonNull MessageRecord item)
	{
		// Lists every message from the same caller (offset 0, limit -1) and deletes each one that
		// is not LOCKED. Removing a row therefore clears that caller's messages, except the locked
		// ones.
		MessageList list2 =  pm.sms.list(0, -1, item.caller());

		for ( int i=0; i<list2.size(); i++  )
		{
			if ( list2.data(i).status() != SmsStatus.LOCKED ) {
				pm.sms.delete(list2.data(i).seqno());
			}
		}

	}


	@Override
	public int list(@NonNull PushManager pm, int offset2, int nLimit, String keyword, @NonNull StringDecoder<MemoItem, MessageRecord> list)
	{
		MessageList list2;
		int offset = offset2;
		// Pages through messages until nLimit rows are collected or no pages remain. With a
		// keyword, rows that do not match are dropped, so several pages may be read.
		do
		{
			if ( keyword == null )
			{
				list2 = pm.sms.list(offset, nLimit, true);

			}
			else
			{
				list2 = pm.sms.list(offset, nLimit, false);

			}


			// A full page means more may follow, so the offset advances; a short page sets -1 to
			// stop. For example, offset 0 and nLimit 20 give 20 after a 20-row page and -1 after a
			// 12-row page.
			offset = list2.size() >= nLimit ? offset + nLimit : -1;

			for ( int i=0; i<list2.size(); i++ )
			{
				MessageRecord item = list2.data(i);

				CallerInfo caller = pm.contact.findByNumberOne(item.caller());
				MemoItem item2 = new MemoItem(item, caller);

				if ( keyword != null )
				{
					if ( item2.match(keyword) == 0 )
					{
						item2 = null;
					}
				}

				if ( item2 != null )
				{
					list.addLast(item2);
				}
			}
		}
		while( offset > 0 && list.size() < nLimit );

		// Returns the next offset, or -1 when done. Each page read is added in full before the
		// size check, so list can end with more than nLimit rows.
		return offset;
	}
}
