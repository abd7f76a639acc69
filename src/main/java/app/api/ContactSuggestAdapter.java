/*
 * Supplies contact suggestions to a contact auto-complete text field, backed by a contact list and
 * keyword that both start null. Rows are inflated from the item layout id held in the field's
 * attributes and filled from a ContactItem's detail and name. Filtering is handed to a
 * ContactFilter2 built once around this adapter.
 */
package app.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import bto.resource.R;

import com.pelrozo.lib.page.widget.contact.BKContactCompleteText;

public class ContactSuggestAdapter extends BaseAdapter implements Filterable {

    public String keyword;
    public ContactItemList contacts;
    public Filter filter;
    public final BKContactCompleteText contactText;

    public ContactSuggestAdapter(BKContactCompleteText parent, Context context) {
        this.contactText = parent;
        this.contacts = null;
        this.keyword = null;
        this.filter = new ContactFilter2(this);
    }

    public int getCount() {
        return this.contacts.size();
    }

    public ContactItem getItem(int position) {
        // Positions outside 0 to size minus one give null instead of throwing, so getView can test
        // for a missing item.
        if (position < 0) {
            return null;
        }

        if (position >= this.contacts.size()) {
            return null;
        }

        return this.contacts.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ContactItem contact = this.getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(this.contactText.getContext()).inflate(this.contactText.attributes.itemLayoutId, parent, false);
        }

        // A missing item yields a null row view; the recycled or newly inflated view is returned
        // only when there is a contact to show.
        if (contact != null) {
            if (convertView != null) {
                TextView nameView = convertView.findViewById(R.id.contact_type);
                TextView phoneView = convertView.findViewById(R.id.contact_value);
                TextView labelView = convertView.findViewById(R.id.contact_name);

                // The view with the contact_type id shows the detail's type name, contact_value
                // shows the detail value, and contact_name shows the contact's name.
                ViewUtils.SetText(nameView, contact.detail.type().name());
                ViewUtils.SetText(phoneView, contact.detail.value());
                ViewUtils.SetText(labelView, contact.name);
            }

            return convertView;
        } else {
            return null;
        }
    }

    public Filter getFilter() {
        return this.filter;
    }
}
