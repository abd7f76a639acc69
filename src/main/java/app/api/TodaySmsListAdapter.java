/*
 * List adapter for today's SMS items that inflates every row from list_item_sms and binds each
 * item into that row view.
 */
package app.api;

import android.view.View;

import bto.list.SmsListAdapter;
import app.config.ResourceIds;
import bto.item.MemoItem;
import app.page.Page;
import bto.d5.ViewTodaySms;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class TodaySmsListAdapter extends SmsListAdapter
{
    public final ViewTodaySms sms;
    
    public TodaySmsListAdapter(ViewTodaySms sms, Page page)
    {
        super(page);

        this.sms = sms;
    }

    @Override
    public int getItemResource(int position, MemoItem item, int itemType)
    {
        return ResourceIds.layout.list_item_sms;
    }

    @Override
    public View getItemView(int position, MemoItem item, View convertView)
    {
        // convertView must be the BKListItemSmsLayout inflated from getItemResource's layout,
        // since anything else fails the cast; the same view is returned after binding.
        BKListItemSmsLayout layout = (BKListItemSmsLayout) convertView;
        layout.bind(position, item);
        return convertView;
    }
}
