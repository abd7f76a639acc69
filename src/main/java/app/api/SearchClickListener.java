/*
 * Click handler that closes the search dialog's sidebar, whichever view was clicked.
 */
package app.api;

import android.view.View;

import bto.y4.BKDialogCallSearch;

public class SearchClickListener implements View.OnClickListener {

    public final BKDialogCallSearch search;

    public SearchClickListener(BKDialogCallSearch search) {
        this.search = search;
    }

    @Override
    public void onClick(View view) {

        BKDialogCallSearch.closeSidebar(search);
    }
}
