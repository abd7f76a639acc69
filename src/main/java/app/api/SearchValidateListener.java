package app.api;

import android.view.View;

import app.page.inject.LBKSession;
import bto.y4.BKDialogCallSearch;

public class SearchValidateListener implements View.OnClickListener {
    public final BKDialogCallSearch search;
    public final View view;

    public SearchValidateListener(BKDialogCallSearch search, View view) {
        this.search = search;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LBKSession.DoSession(search.mPage, new CallSearchQueryCallback(this), false);
    }
}
