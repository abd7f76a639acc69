/*
 * Bridges web view events to VersionInfoPage3: destroy and finish are forwarded, and the
 * completion code is ignored.
 */
package app.biz;

import app.webview.UrlConstants;
import app.client.api.WebViewHost;

import com.pelrozo.olleh.biz.R;

public class PageWebListenerB implements WebViewHost.WebViewCallback {
    public final VersionInfoPage3 page;

    public PageWebListenerB(VersionInfoPage3 page) {
        this.page = page;
    }

    @Override
    public void onComplete(int i) {

    }

    @Override
    public void onDestroy() {
        page.onPageDestroyed();
    }

    @Override
    public void onFinishedUrl(String url) {
        page.onPageFinished(url);
    }

    /**
     * QUINARY_KEY and ROOT_KEY hide or show the apply button and return true. Since
     * handleCustomUrl returns true and shouldHandleUrl returns false, every other PRIMARY_KEY URL
     * yields true and every URL outside that prefix yields false.
     */
    @Override
    public boolean onOverrideUrl(String url) {
        boolean retval = false;
        if (url.startsWith(UrlConstants.PRIMARY_KEY)) {
            if (UrlConstants.QUINARY_KEY.equals(url)) {
                page.hideNavigationButton(R.id.button_navigation_apply);
                retval = true;
            } else if (UrlConstants.ROOT_KEY.equals(url)) {
                page.showNavigationButton(R.id.button_navigation_apply);
                retval = true;
            } else {
                retval = page.handleCustomUrl(url);
            }
        } else {
            retval = page.shouldHandleUrl(url);
        }

        return retval;
    }
}
