package app.api;

import android.content.Intent;

import bto.callback.PageCallback;
import bto.m4.BFrameworkTab;
import app.json.JsonObject;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageOption;

public class TabActivityResultHandler implements PageCallback {

    public final BFrameworkTab tab;
    public final Page page;
    public final PageFramework pageSource;
    public final PageOption pageIdSource;

    public TabActivityResultHandler(BFrameworkTab tabHistoryFragment, Page page, PageFramework framework,
                                    PageOption pageOption) {
        this.tab = tabHistoryFragment;
        this.page = page;
        this.pageSource = framework;
        this.pageIdSource = pageOption;
    }

    @Override
    public void on(int requestCode, int resultCode, int flags, JsonObject param, Intent act) {
        if (this.page != null && requestCode == 200) {
            PageEventHelper.postStringDataEvent(this.pageSource, this.page.getWebView(),
                    this.pageIdSource.getPageId(), param);
        }
    }
}
