/*
 * Supplies SMS list rows. Items of type 2 use the layout with an attached file, and every other
 * type uses the plain SMS layout. getItemView casts the recycled view to BKListItemSmsLayout and
 * binds the memo to it, so the view must come from one of those layouts.
 */
package app.api;

import android.view.View;

import app.config.ResourceIds;
import app.data.MessageRecord;
import bto.list.ItemListAdapter;
import bto.item.MemoItem;
import app.page.Page;
import bto.a5.PageListSms;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class SmsListAdapter extends bto.list.SmsListAdapter
{
  public final PageListSms sms;

  public SmsListAdapter(PageListSms sms, Page page)
  {
    super(page);

    this.sms = sms;
  }

  @Override
  public int getItemResource(int index, MemoItem memo, int type)
  {
    if (type == 2) return ResourceIds.Layout.SMS_ITEM_WITH_FILE;
    else return ResourceIds.Layout.SMS_ITEM;
  }

  @Override
  public View getItemView(int index, MemoItem memo, View view)
  {
    BKListItemSmsLayout kListItem = (BKListItemSmsLayout) view;

    kListItem.bind(index, memo);

    return view;
  }
}
