/*
 * Binds ContactItem rows into a searchable list with a single number-row layout. When each row
 * view is created it gets a CheckedChangeHandler, so check changes flow back to this adapter.
 */
package app.api;

import android.view.View;

import app.config.ResourceIds;
import bto.y4.BKDialogCallSearch;
import bto.item.ContactItem;
import bto.list.SearchableListAdapter;
import app.page.Page;
import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class ContactListAdapter extends SearchableListAdapter {

    public final BKDialogCallSearch search;

    public ContactListAdapter(BKDialogCallSearch search, Page page) {
        super(page);
        this.search = search;
    }

    @Override
    public int getItemResource(int position, ContactItem item, int viewType) {

        // Every position and view type gets this one layout, which is what lets getItemView and
        // onCreateItemView cast the view to BKListItemNumberLayout.
        return ResourceIds.Layout.listItemNumber;
    }

    @Override
    public View getItemView(int position, ContactItem value, View view) {

        ((BKListItemNumberLayout) view).bind(position, value);

        return view;
    }

    @Override
    public boolean isEditMode() {
        return super.isEditMode();
    }

    @Override
    public void onCreateItemView(View view) {
        ((BKListItemNumberLayout) view).setOnListCheckedChangeListener(new CheckedChangeHandler(this));
    }
}
