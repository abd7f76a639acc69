package app.api;

import bto.a5.PageListContact;
import com.pelrozo.lib.page.widget.BKNavigationButton;

public class ContactSecondaryListener implements BKNavigationButton.ToggleClickListener {
    public final PageListContact page;

    public ContactSecondaryListener(PageListContact page) {
        this.page = page;
    }

    @Override
    public boolean onClick(BKNavigationButton button, int index) {
        page.listAdapter.setEditMode(!page.listAdapter.isEditMode());
        return false;
    }
}
