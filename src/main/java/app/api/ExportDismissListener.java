package app.api;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;
import bto.d5.ViewExport;

public class ExportDismissListener implements DialogListener {
    public final ViewExport view;

    public ExportDismissListener(ViewExport view) {
        this.view = view;
    }

    @Override
    public void on(DialogControl control) {
        BaseApplication.getInstance().startHome(false);
    }
}
