package bto.a5;

import app.api.CallItemAdapter;
import app.api.CallListLoader;
import app.api.OpenPageCallback2;
import app.api.PageListCallback;
import app.api.PageListHandler;
import app.api.PageListOpenListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import app.page.inject.LBKListPage;
import app.data.CallRecord;
import app.event.PushEvent;
import bto.item.CallItem;
import bto.list.TextListAdapter;
import app.args.OpenPage;
import bto.res.R;

public class PageListCall extends LBKListPage<CallItem, CallRecord> {
    @Override
    public boolean dispatchBytoMessage(@NonNull PushEvent event) {
        return super.dispatchBytoMessage(event);
    }

    @Override
    public void onItemClick(int index, CallItem obj) {
        OpenPage.openCall(this.mPage, obj.getData(), obj.getContact(), new PageListCallback(this));
    }

    // Dials the caller of the listed call through the server.
    public void onClickSendCtc(int position, CallItem item, CallRecord record) {
        OpenPage.showCallCtcDialog(this.mPage, record.caller(), item.getContact(), new OpenPageCallback2(this));
    }

    // Asks the server to ring this phone and then the caller of the listed call.
    public void onClickSendInc(int position, CallItem item, CallRecord record) {
        OpenPage.showCallIncDialog(this.mPage, record.caller(), item.getContact(), new PageListOpenListener(this));
    }

    public void onClickSendSms(int position, CallItem item, CallRecord record) {
        OpenPage.openSmsDefault(this.mPage, record.caller(), item.getContact(), new PageListHandler(this));
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_call;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);

        if (this.pageLoader != null) {
            this.pageLoader.taskLoad();
        }
    }

    @Override
    @NonNull
    public LBKListPage<CallItem, CallRecord>.ListPageLoader createLoader() {
        return new CallListLoader(this);
    }

    @Override
    @NonNull
    public TextListAdapter createAdapter() {
        return new CallItemAdapter(this, mPage);
    }

    public static LBKListPage<CallItem, CallRecord>.ListPageLoader getList(PageListCall page) {
        return page.pageLoader;
    }
}
