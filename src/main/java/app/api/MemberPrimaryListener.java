package app.api;

import bto.a5.PageListMember;
import com.pelrozo.lib.page.widget.BKNavigationButton;

public class MemberPrimaryListener implements BKNavigationButton.ToggleClickListener {
    public final PageListMember page;

    public MemberPrimaryListener(PageListMember page) {
        this.page = page;
    }

    @Override
    public boolean onClick(BKNavigationButton button, int index) {
        page.listAdapter.setEditMode(!page.listAdapter.isEditMode());
        return false;
    }
}
