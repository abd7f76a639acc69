package app.api;

import bto.y4.BKDialogMember;

import com.pelrozo.lib.page.widget.BKSearchLayout;

public class SearchListener implements BKSearchLayout.ChangeListener {
    public final BKDialogMember memberDialog;

    public SearchListener(BKDialogMember member) {
        memberDialog = member;
    }

    @Override
    public void on(String query) {
        this.memberDialog.query = query;
        this.memberDialog.reload();
    }
}
