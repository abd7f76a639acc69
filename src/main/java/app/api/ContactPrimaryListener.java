package app.api;

import app.args.OpenPage;
import bto.a5.PageListContact;
import com.pelrozo.lib.page.widget.BKNavigationButton;

public class ContactPrimaryListener implements BKNavigationButton.ToggleClickListener {
    public final PageListContact page;

    public ContactPrimaryListener(PageListContact page) {
        this.page = page;
    }

    @Override
    public boolean onClick(BKNavigationButton button, int index) {
        OpenPage.openContactWithNumber(page.mPage, null, null, null, new ContactListListener(page, -1));
        return false;
    }
}
