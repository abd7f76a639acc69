/*
 * Lists memo records as a plain list page: page creation starts one load, and clicking a row opens
 * that memo record and its contact in a memo page whose PageReloadListener holds this page.
 */
package bto.a5;

import app.api.MemoListAdapter;
import app.api.MemoListPageLoader;
import app.api.PageReloadListener;

import android.os.Bundle;

import androidx.annotation.NonNull;
import app.page.inject.LBKListPage;
import app.data.MemoRecord;
import app.event.PushEvent;
import bto.item.CallListItem;
import bto.list.PlainListAdapter;
import app.args.OpenPage;
import bto.res.R;

public class PageListMemo extends LBKListPage<CallListItem, MemoRecord> {
    @Override
    public boolean dispatchBytoMessage(@NonNull PushEvent event) {
        // Adds no handling; every event goes to the base page.
        return super.dispatchBytoMessage(event);
    }

    @Override
    public void onItemClick(int index, CallListItem obj) {
        // Passes the row's MemoRecord and contact.
        OpenPage.openMemoList(this.mPage, obj.getData(), obj.getContact(), new PageReloadListener(this));
    }

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_memo;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);

        // Loads only when the base page created a loader.
        if (this.pageLoader != null) {
            this.pageLoader.taskLoad();
        }
    }

    @Override
    @NonNull
    public LBKListPage<CallListItem, MemoRecord>.ListPageLoader createLoader() {
        return new MemoListPageLoader(this);
    }

    @Override
    @NonNull
    public PlainListAdapter createAdapter() {
        return new MemoListAdapter(this, mPage);
    }

    /**
     * Returns the base page's loader.
     */
    public static LBKListPage<CallListItem, MemoRecord>.ListPageLoader getTask(PageListMemo page) {
        return page.pageLoader;
    }
}
