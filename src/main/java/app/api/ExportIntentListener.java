package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import bto.d5.ViewExport;

public class ExportIntentListener implements DialogListener {
    public final ViewExport view;

    public ExportIntentListener(ViewExport view) {
        this.view = view;
    }

    @Override
    public void on(DialogControl control) {
        ViewExport.pageOf(view).closePage(null);
    }
}
