/*
 * List adapter for the SMS confirmation dialog. It renders every item with the number_item layout,
 * whatever the item's position or type.
 */
package app.api;

import android.view.View;

import bto.list.SearchableListAdapter;
import bto.y4.BKDialogConfirmOemSms;
import app.page.Page;
import bto.res.R;
import bto.item.ContactItem;

import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class SmsConfirmListAdapter extends SearchableListAdapter {
   public final BKDialogConfirmOemSms sms;

   public SmsConfirmListAdapter(BKDialogConfirmOemSms dialog, Page page) {
      super(page);
      this.sms = dialog;
   }

   @Override
   public int getItemResource(int position, ContactItem item, int itemType) {
      return R.layout.number_item;
   }

   @Override
   public View getItemView(int position, ContactItem item, View convertView) {
      // The cast requires convertView to be a BKListItemNumberLayout; any other view type throws
      // ClassCastException.
      BKListItemNumberLayout itemView = (BKListItemNumberLayout)convertView;
      itemView.bind(position, item);
      return itemView;
   }

   @Override
   public void onCreateItemView(View convertView) {
   }

   @Override
   public boolean isEditMode() {
      return super.isEditMode();
   }
}
