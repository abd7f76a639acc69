/*
 * Modal dialog for picking contacts from a ContactData. onViewCreated wires a search box, a
 * removable contact flow, a multi-choice list and a tab bar. It then calls reload, which clears
 * the adapter and starts a MemberLoadTask through LBKSession after stopping any task from an
 * earlier load. In incoming mode the pa tab is removed and qa is selected; otherwise pa is
 * selected. OK passes the chosen contacts to the registered OnSelectListener only when the flow
 * layout holds at least one contact.
 */
package bto.y4;

import app.api.BKDialogMemberTabListener;
import app.api.MemberListAdapter;
import app.api.MemberLoadTask;
import app.api.MemberRemoveListener;
import app.api.ModalDialogFragment;
import app.api.SearchListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.CallModeFlags;
import bto.contact.ContactData;
import bto.item.ContactItem;
import bto.list.TreeListAdapter;
import app.page.Page;
import app.page.SessionMode;
import app.config.ResourceIds;
import app.page.inject.LBKSession;
import app.state.TaskController;
import app.widget.TabItemLayout;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;
import com.pelrozo.lib.page.widget.BKSearchLayout;

public class BKDialogMember extends ModalDialogFragment {
    public BKDialogMember(Page parent, ContactData data, CallModeFlags mode) {
        super(parent, ResourceIds.Layouts.Y);
        this.contacts = data;
        this.mode = mode;
    }

    // data

    public TreeListAdapter adapter = null;

    /**
     * Initial tab id; the tab selection in onViewCreated uses the ids directly and does not read
     * this field.
     */
    public int defaultTabId = ResourceIds.Ids.pa;

    public String query = null;

    /**
     * Handle of the current load task, kept so reload can stop it before starting another.
     */
    public TaskController session = null;

    public ContactData contacts;

    public CallModeFlags mode;

    public ListView list = null;

    public TabItemLayout modeButton = null;

    public BKSearchLayout searchLayout = null;

    public BKContactFlowLayout contactLayout = null;

    // listener

    public OnSelectListener listener = null;

    public interface OnSelectListener {
        void onSelect(ContactItem[] items);
    }

    // on create

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        // search
        searchLayout = rootView.findViewById(ResourceIds.Ids.l6);
        // The search layout may be absent from the layout resource; the contact layout, list and
        // tab bar below are used without null checks.
        if (null != searchLayout) {
            searchLayout.setOnChange(new SearchListener(this));
        }

        // contact
        contactLayout = rootView.findViewById(ResourceIds.Ids.R5);
        contactLayout.setOnChangeListener(new MemberRemoveListener(this));

        // list
        list = rootView.findViewById(ResourceIds.Ids.E6);
        adapter = new MemberListAdapter(this, mPage);
        list.setAdapter(adapter);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // mode
        modeButton = rootView.findViewById(ResourceIds.Ids.oa);
        modeButton.setSelected(true);
        modeButton.addOnTabSelectedListener(new BKDialogMemberTabListener(this));
        // In incoming mode the pa tab is removed before qa is selected, so only qa remains to
        // choose from.
        if (mode.isCtcModeIncoming()) {
            modeButton.removeTabById(ResourceIds.Ids.pa);
            modeButton.getTabWithId(ResourceIds.Ids.qa).select();
        } else {
            modeButton.getTabWithId(ResourceIds.Ids.pa).select();
        }

        // load
        reload();
    }

    // on behavior

    public void reload() {
        // Clearing first leaves the list empty until the new task fills it, and stopping the old
        // task leaves a single load task in session.
        adapter.clear();

        if (null != session) {
            session.doStop();
        }

        session = LBKSession.DoApi(mPage, new MemberLoadTask(this), SessionMode.DEFAULT);
    }

    // on setter

    public void setListener(OnSelectListener l) {
        // With no listener set, OK still calls performClickOk but the selection is not passed
        // anywhere.
        listener = l;
    }

    // on event

    @Override
    public void onBeforeEventClickOk(View v) {
        // With no contacts chosen, OK is ignored: neither the listener nor performClickOk is
        // called.
        if (contactLayout.getContactCount() > 0) {
            if (listener != null) {
                listener.onSelect(contactLayout.getContactList());
            }
            performClickOk();
        }
    }
}
