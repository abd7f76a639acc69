/*
 * Receives a URL, builds BASE-type page options carrying that URL and a second fixed entry for the
 * SMS_SEND page, and opens that page with a PageLoadListener that wraps this action.
 */
package app.api;

import app.args.OpenPage;
import bto.args.PageOptionBuilder;
import app.page.PageOption;
import app.state.PageType;
import app.state.TaskLabels;

import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;

public class SmsSendAction implements StringCallback {

    public final BKViewSmsSendLayout layout;

    public SmsSendAction(BKViewSmsSendLayout layout) {
        this.layout = layout;
    }

    @Override
    public void accept(String url) {
        PageOption po = new PageOptionBuilder(PageType.BASE)
                .put(PageText.decodeLiteral(""), url)
                .put(RecordQueryBase.decodeString(""), PageText.decodeLiteral(""))
                .build(PageRegistry.createPage(TaskLabels.SMS_SEND));

        // If build() returns null, the URL is dropped and no page is opened.
        if (po != null) {
            OpenPage.launchWithCallback(this.layout.context, po, new PageLoadListener(this));
        }
    }
}
