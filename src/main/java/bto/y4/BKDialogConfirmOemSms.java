/*
 * Dialog that lists a given SMS selection for confirmation. When the view is created, it fills a
 * multi-choice list through SmsConfirmListAdapter and shows a count line formatted with the
 * selection's size.
 */
package bto.y4;

import app.api.AppException;
import app.api.OnShowDialogFragment;
import app.api.SmsConfirmListAdapter;
import app.api.ViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.item.ContactItem;
import bto.item.SmsSelection;
import bto.list.SearchableListAdapter;
import app.page.Page;
import app.config.ResourceIds;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

public class BKDialogConfirmOemSms extends OnShowDialogFragment {
    public interface OnSelectListener {
        public abstract void onSelect(ContactItem[] items);
    }

    // constructor

    public BKDialogConfirmOemSms(Page parent, SmsSelection items) {
        super(parent, ResourceIds.Layouts.J);
        // The selection is only stored here; it is copied into the adapter when the view is
        // created.
        this.items = items;
    }

    // data

    public SmsSelection items;

    /**
     * Adapter and list stay null until onViewCreated runs.
     */
    public SearchableListAdapter adapter = null;

    public ListView list = null;

    // on create

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // list
        list = rootView.findViewById(ResourceIds.Ids.E6);
        adapter = new SmsConfirmListAdapter(this, mPage);
        adapter.addLast(items);
        list.setAdapter(adapter);
        // Multiple choice mode lets each row be toggled on its own.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // The selection size is the single numeric argument to the format string; Locale.KOREA is
        // passed so number formatting does not follow the device locale.
        ViewUtils.SetText((TextView) rootView.findViewById(ResourceIds.Ids.Ua), String.format(Locale.KOREA, AppException.unscramble(""), items.size()));
    }
}
