/*
 * List adapter that renders every item with one layout and fills its text view with the item's
 * template text.
 */
package app.api;

import android.view.View;
import android.widget.TextView;

import bto.app.R;
import bto.item.LabelItem;
import bto.list.TypedListAdapter;
import app.page.Page;
import bto.d5.ViewSmsTemplate;

public class SmsTemplateAdapter extends TypedListAdapter { 

    public SmsTemplateAdapter(ViewSmsTemplate p, Page pg) {
        super(pg);
        template = p;
    }

    public final ViewSmsTemplate template;

    @Override
    public View getItemView(int index, LabelItem o, View currentView) {     

        ViewUtils.SetText((TextView)currentView.findViewById(
            R.id.text), o.template().text());

        return currentView;    
    }

    @Override
    public int getItemResource(int index, LabelItem o, int viewType) {
        // Same layout for every index and view type.
        return R.layout.item_sms_template;
    }
}
