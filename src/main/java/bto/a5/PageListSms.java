/*
 * Lists SMS message records as a plain list page whose primary navigation button gets an
 * SmsPrimaryListener and whose secondary button is hidden. Page creation starts one load. Clicking
 * a row opens the messages for that record's sequence number and caller, with an SmsReloadListener
 * holding this page.
 */
package bto.a5;

import app.api.SmsListLoader;
import app.api.SmsPrimaryListener;
import app.api.SmsReloadListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import app.page.inject.LBKListPage;
import app.data.MessageRecord;
import app.event.PushEvent;
import bto.item.MemoItem;
import bto.list.SmsListAdapter;
import app.args.OpenPage;
import bto.res.R;

public class PageListSms extends LBKListPage<MemoItem, MessageRecord> {
    @Override
    public boolean dispatchBytoMessage(@NonNull PushEvent event) {
        // Adds no handling; every event goes to the base page.
        return super.dispatchBytoMessage(event);
    }

    @Override
    public void onItemClick(int index, MemoItem obj) {
        // seqno and caller both come from the clicked row's MessageRecord; the contact comes from
        // the row itself.
        OpenPage.openSmsFromNumber(this.mPage, obj.getData().seqno(), obj.getData().caller(), obj.getContact(), new SmsReloadListener(this));
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_sms;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);

        this.setNavigationClick(R.id.sms_nav_primary, new SmsPrimaryListener(this));
        // The secondary button is hidden through the base page's navigation object.
        this.navigation.hideButton(R.id.sms_nav_secondary);
        // Loads only when the base page created a loader.
        if (this.pageLoader != null) {
            this.pageLoader.taskLoad();
        }
    }

    @Override
    @NonNull
    public LBKListPage<MemoItem, MessageRecord>.ListPageLoader createLoader() {
        return new SmsListLoader(this);
    }

    @Override
    @NonNull
    public SmsListAdapter createAdapter() {
        // The fully qualified name is needed because the imported SmsListAdapter, used as the
        // return type, is the bto.list class.
        return new app.api.SmsListAdapter(this, mPage);
    }

    /**
     * taskFromRef and from both return the same pageLoader.
     */
    public static LBKListPage<MemoItem, MessageRecord>.ListPageLoader taskFromRef(PageListSms page) {
        return page.pageLoader;
    }

    public static LBKListPage<MemoItem, MessageRecord>.ListPageLoader from(PageListSms page) {
        return page.pageLoader;
    }
}
