package app.api;

import android.view.View;

import bto.a5.PageListHome;

public class HomeClickListener implements View.OnClickListener {
    public final PageListHome page;

    public HomeClickListener(PageListHome page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        PageListHome.getRefreshLayout(page).sendEventWithArg(15769602, page.mPage, 0);
    }
}
