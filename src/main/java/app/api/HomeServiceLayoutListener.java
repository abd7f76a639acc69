package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class HomeServiceLayoutListener implements DialogListener {
    public final BKHomeServiceLayout layout;

    public HomeServiceLayoutListener(BKHomeServiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void on(DialogControl control) {
        layout.dialog = null;
    }
}
