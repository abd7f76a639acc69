/*
 * On click, opens the memo page for the injected page's call record, passing its current memo and
 * a ContactPageListener built around this listener.
 */
package app.api;

import android.view.View;

import app.args.OpenPage;
import app.push.BKPushCidInjectXXX;

public class CidInjectClickListener implements View.OnClickListener {

    public final BKPushCidInjectXXX injectPage;

    public CidInjectClickListener(BKPushCidInjectXXX injectPage) {
        this.injectPage = injectPage;
    }

    @Override
    public void onClick(View view) {
        OpenPage.openMemo(BKPushCidInjectXXX.getPageOf(this.injectPage), this.injectPage.cidRecord.call(), this.injectPage.memo, new ContactPageListener(this));
    }
}
