/*
 * Load callback that resets the list page's loader with init(null) and then refreshes the page, so
 * the refresh starts from the reset loader.
 */
package app.api;

import bto.e5.BKListPageLoader;
import app.page.inject.LBKListPage;

public class ListPageLoadListener2 implements BKListPageLoader.LoadCallback {
    public final LBKListPage.ListPageLoader loader;

    public ListPageLoadListener2(LBKListPage.ListPageLoader page) {
        this.loader = page;
    }

    @Override
    public void on() {
        LBKListPage.getLoader(this.loader.listPage).init(null);
        this.loader.listPage.refresh();
    }
}
