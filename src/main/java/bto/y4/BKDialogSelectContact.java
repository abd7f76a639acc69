package bto.y4;

import app.api.ContactRemoveListener;
import app.api.ContactSearchListener;
import app.api.ContactSelectAdapter;
import app.api.ContactTabListener2;
import app.api.ModalDialogFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.AdType;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerList;
import app.page.Page;
import app.page.inject.LBKSession;
import app.state.BKCallbackListener;
import app.widget.TabItemLayout;
import bto.config.R;
import bto.contact.ContactData;
import bto.item.BKItemContactTree;
import bto.item.ContactItem;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;
import com.pelrozo.lib.page.widget.BKSearchLayout;

/**
 * Lets the user pick contacts from the address book; the picked numbers go to the select listener.
 */
public class BKDialogSelectContact extends ModalDialogFragment {

    public interface SelectListener { void onSelect(ContactItem[] list); }

    public SelectListener listener = null;
    public int selectMode = 0;
    public String searchText = null;
    public final ContactData itemList = new ContactData();

    public ContactSelectAdapter adapter = null;
    public ContactSelectAdapter contactAdapter = null;
    public ContactSelectAdapter searchPanel = null;
    public BKContactFlowLayout sidePanel = null;
    public ListView contactList = null;

    public BKDialogSelectContact(Page page) {
        super(page, R.layout.dialog_select_contact);
    }

    public void setSelectListener(SelectListener value) {
        listener = value;
    }

    // reads the contacts again, keeping those that match the search text
    public void loadContacts() {
        final String query = searchText;
        LBKSession.DoApi(mPage, new BKCallbackListener() {
            final ContactData found = new ContactData();

            @Override
            public void onBackground(PushManager api) {
                CallerList list = api.contact.list(new AdType[]{AdType.PERSON, AdType.GROUP});
                for (int i = 0; i < list.size(); i++) {
                    BKItemContactTree item = new BKItemContactTree(null, list.typedData(i));
                    if (query == null || item.match(query) != 0) {
                        found.addLast(item);
                    }
                }
            }

            @Override
            public void onSuccess(ResultCode code, LoginResult result) {
                itemList.clear();
                itemList.addAll(found);
                adapter.clear();
                adapter.addLast(found);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBeforeEventClickOk(View newItem) {
        if (sidePanel.getContactCount() > 0) {
            if (listener != null) {
                listener.onSelect(sidePanel.getContactList());
            }
            performClickOk();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        sidePanel = view.findViewById(R.id.contact_flow);
        sidePanel.setOnChangeListener(new ContactRemoveListener(this));
        contactList = view.findViewById(R.id.list_contact);

        adapter = new ContactSelectAdapter(this, mPage);
        contactAdapter = adapter;
        searchPanel = adapter;
        adapter.setEditMode(true);
        contactList.setAdapter(adapter);
        contactList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

        ((TabItemLayout) view.findViewById(R.id.contact_tabs)).addOnTabSelectedListener(new ContactTabListener2(this));
        ((BKSearchLayout) view.findViewById(R.id.contact_search)).setOnChange(new ContactSearchListener(this));

        loadContacts();
    }
}
