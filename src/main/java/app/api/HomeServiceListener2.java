/*
 * When the dialog control fires, opens the HOME_SERVICE configuration page with the layout's
 * dialogData, passing an ApiPageListener that wraps this listener.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.UrlParams;
import app.page.DialogControl;
import app.page.DialogListener;

import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class HomeServiceListener2 implements DialogListener {

    public final BKHomeServiceLayout layout;

    public HomeServiceListener2(BKHomeServiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void on(DialogControl control) {
        OpenPage.openConfig(layout.dialogData, UrlParams.HOME_SERVICE, new ApiPageListener(this));
    }
}
