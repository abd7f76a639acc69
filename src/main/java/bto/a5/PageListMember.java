/*
 * Lists group members in a tree list page with a path bar for drilling into folders and a button
 * that sends an SMS to every listed contact with a mobile number. A folder click records a scroll
 * value, pushes the folder onto the path bar and slides the list one width left. A contact click
 * opens a contact list page. Searching hides and resets the path bar, and a back press pops the
 * bar one level while it holds entries. Page creation turns off labels in the adapter, starts the
 * first load and wires the send button.
 */
package bto.a5;

import bto.list.ItemListAdapter;
import android.widget.ListView;
import app.api.ConfirmBottomSheet;
import app.api.MemberListAnimationListener;
import app.api.MemberListPageLoader;
import app.api.MemberOpenListener;
import app.api.MemberPrimaryListener;
import app.api.NavigationClickListener;
import app.api.PageListListener;
import app.api.PageListMemberAdapter;
import app.api.PathChangeListener;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import app.page.inject.LBKListPage;
import app.client.api.PhoneType;
import app.data.CallerInfo;
import app.data.FileItem;
import app.data.PhoneRecord;
import bto.y4.BKDialogConfirmOemSms;
import app.event.PushEvent;
import bto.item.BKItemContactTree;
import bto.item.ContactItem;
import bto.item.SmsSelection;
import bto.list.TreeListAdapter;
import app.args.OpenPage;
import bto.res.R;

import com.pelrozo.lib.page.widget.BKContactPathLayout;

import java.util.LinkedList;

public class PageListMember extends LBKListPage<BKItemContactTree, FileItem> {
    public LBKListPage<BKItemContactTree, FileItem>.ListPageLoader loader = null;
    public BKContactPathLayout pathLayout = null;
    /**
     * Set to the same view as pathLayout during page creation.
     */
    public BKContactPathLayout dataSource = null;
    /**
     * Stack of values pushed with addLast on each folder click.
     */
    public LinkedList<Integer> positions = new LinkedList<>();

    @Override
    public boolean dispatchBytoMessage(@NonNull PushEvent event) {
        // Adds no handling of its own; every event goes to the base page.
        return super.dispatchBytoMessage(event);
    }

    @Override
    public void onSearch(String caller) {
        // A null query shows the path bar again; a non-null query calls popTo(0) and hides the bar
        // before the base search runs.
        if (caller == null) {
            this.pathLayout.setVisibility(View.VISIBLE);
        } else {
            this.pathLayout.popTo(0);
            this.pathLayout.setVisibility(View.GONE);
        }
        super.onSearch(caller);
    }

    // Slides the list horizontally by its own width times the given direction.
    public void slideBy(int pageIndex) {
        // Same slide as in the contact page: toX = width × direction, accelerating over 250 ms,
        // with MemberListAnimationListener attached.
        AccelerateInterpolator interpolator = new AccelerateInterpolator();
        TranslateAnimation animation = new TranslateAnimation(0.0F, this.listView.getWidth() * pageIndex, 0.0F, 0.0F);
        animation.setInterpolator(interpolator);
        animation.setDuration(250);
        animation.setAnimationListener(new MemberListAnimationListener(this));
        this.listView.startAnimation(animation);
    }

    @Override
    public void onItemClick(int index, BKItemContactTree obj) {
        FileItem item = obj.getData();
        CallerInfo ci = obj.getContact();
        if (item != null) {
            // Records the list's vertical scrollbar position before the drill-down changes the
            // list.
            this.positions.addLast(this.listView.getVerticalScrollbarPosition());
            this.pathLayout.pushItem(item);
            if (this.pathLayout.getVisibility() != View.VISIBLE) {
                this.pathLayout.setVisibility(View.VISIBLE);
            }
            this.slideBy(-1);
        } else {
            // Unlike the contact page, the listener gets only this page, not the row index.
            OpenPage.openContactList(this.mPage, ci, new PageListListener(this));
        }
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_member;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);

        setNavigationClick(R.id.nav_primary, new MemberPrimaryListener(this));
        setNavigationClick(R.id.nav_secondary, new NavigationClickListener(this));
        {
            this.pathLayout = this.mPageView.findViewById(R.id.contact_path);
            this.dataSource = this.pathLayout;
            if (this.pathLayout != null) {
                // The path listener is attached only when the view was found; other methods use
                // pathLayout without this check.
                this.pathLayout.setOnChangeListener(new PathChangeListener(this));
            }
        }
        // Turns off label use in the adapter before the first load starts.
        this.listAdapter.setUsedLabel(false);
        if (this.pageLoader != null) {
            // Starts the first load only when the base page created a loader.
            this.pageLoader.taskLoad();
        }
        ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.send_sms), this::onConfirmClick);
    }

    // Collects the listed contacts that have a number of the given phone type and asks to confirm the OEM SMS.
    public void onConfirmClick(View view) {
        SmsSelection selection = new SmsSelection();
        // Walks every row currently in the adapter; rows without a contact, or whose contact has
        // no MOBILE record, are skipped.
        for (int i = 0; i < this.listAdapter.getCount(); ++i) {
            CallerInfo ci = this.listAdapter.getItem(i).getContact();
            if (ci != null) {
                PhoneRecord info = ci.phone(PhoneType.MOBILE);
                if (info != null) {
                    // Each entry pairs the mobile number with its contact. For example, 5 rows
                    // with 2 folders, 3 contacts and 1 contact without a mobile number give a
                    // selection of 2.
                    selection.add(new ContactItem(info.number(), ci));
                }
            }
        }
        // With an empty selection nothing is shown, so the button does nothing.
        if (selection.size() > 0) {
            ConfirmBottomSheet fragment = new BKDialogConfirmOemSms(this.mPage, selection);
            // The OK handler receives the same selection object the dialog shows.
            fragment.setOnOk(new MemberOpenListener(this, selection));
            fragment.show();
        }
    }

    @Override
    public boolean onPreBackPressed() {
        // Returns true only when the base page allows it and the path bar is empty; with entries
        // present it calls popTo(-1) and returns false.
        if (super.onPreBackPressed()) {
            if (this.pathLayout.getCount() > 0) {
                this.pathLayout.popTo(-1);
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public LBKListPage<BKItemContactTree, FileItem>.ListPageLoader createLoader() {
        // The loader holds this page.
        return new MemberListPageLoader(this);
    }

    @Override
    @NonNull
    public TreeListAdapter createAdapter() {
        return new PageListMemberAdapter(this, mPage);
    }

    /**
     * getItems and getListView return the base page's adapter and list view.
     */
    public static ItemListAdapter<BKItemContactTree, FileItem> getItems(PageListMember page) {
        return page.listAdapter;
    }

    public static ListView getListView(PageListMember page) {
        return page.listView;
    }
}
