package app.api;

import app.args.OpenPage;
import bto.a5.PageListSms;
import com.pelrozo.lib.page.widget.BKNavigationButton;

public class SmsPrimaryListener implements BKNavigationButton.ToggleClickListener {
    public final PageListSms page;

    public SmsPrimaryListener(PageListSms page) {
        this.page = page;
    }

    @Override
    public boolean onClick(BKNavigationButton button, int index) {
        OpenPage.sendSmsTo(page.mPage, null, null);
        return false;
    }
}
