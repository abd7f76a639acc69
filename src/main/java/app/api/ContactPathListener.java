package app.api;

import android.view.View;

import app.data.FileItem;
import bto.a5.PageListContact;
import com.pelrozo.lib.page.widget.BKContactPathLayout;

public class ContactPathListener implements BKContactPathLayout.PathChangeListener {
    public final PageListContact page;

    public ContactPathListener(PageListContact page) {
        this.page = page;
    }

    @Override
    public void onChange(FileItem item) {
        if (item == null) {
            page.pathLayout.setVisibility(View.GONE);
        }
        page.slideBy(1);
    }
}
