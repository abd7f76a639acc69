package app.api;

import app.page.inject.LBKListPage;
import bto.e5.BKListPageLoader;

public class ListPageLoadListener implements BKListPageLoader.LoadCallback {

    public final LBKListPage.ListPageLoader loader;

    public ListPageLoadListener(LBKListPage.ListPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public void on() {
        LBKListPage.getList(this.loader.listPage).notifyDataSetChanged();
        this.loader.listPage.updateViews();
    }
}
