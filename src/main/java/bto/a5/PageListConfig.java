package bto.a5;

import app.api.ConfirmBottomSheet;
import app.api.LogoutListener;
import app.api.PageOpenTask;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;

import app.client.api.UrlParams;
import app.page.Page;
import app.page.inject.LBKPage;
import bto.res.R;

public class PageListConfig extends LBKPage {

    @Override
    public int getPageLayoutId() {
        return R.layout.page_list_config;
    }

    @Override
    public void onBytoPageCreate(Bundle bundle) {
        super.onBytoPageCreate(bundle);

        setOpenClick(R.id.config_service, UrlParams.SERVICE);
        setOpenClick(R.id.config_charge, UrlParams.CHARGE);
        setOpenClick(R.id.config_block, UrlParams.BLOCK);
        setOpenClick(R.id.config_ars, UrlParams.ARS);
        ViewUtils.SetOnClick(this.mPageView.findViewById(R.id.config_logout), this::onLogoutClick);
    }

    // Opens the server's settings page of the given kind.
    private void setOpenClick(int id, UrlParams params) {
        View view = this.mPageView.findViewById(id);
        ViewUtils.SetOnClick(view, v -> {
            v.post(new PageOpenTask(this, params));
        });
    }

    private void onLogoutClick(View view) {
        ConfirmBottomSheet dialog = new ConfirmBottomSheet(this.mPage, R.layout.dialog_logout);
        dialog.setOnOk(new LogoutListener(this));
        dialog.show();
    }

    public static Page create(PageListConfig page) {
        return page.mPage;
    }

    public static Page getOwner(PageListConfig page) {
        return page.mPage;
    }

    public static Page pageOf(PageListConfig page) {
        return page.mPage;
    }
}
