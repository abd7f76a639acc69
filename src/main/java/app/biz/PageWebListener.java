/*
 * Bridges web view events to a TodaySmsWebPage: destroy and finish events are forwarded, and
 * onComplete ignores its code.
 */
package app.biz;

import app.webview.UrlConstants;
import app.client.api.WebViewHost;

import com.pelrozo.olleh.biz.R;

public class PageWebListener implements WebViewHost.WebViewCallback {
    public final TodaySmsWebPage page;

    public PageWebListener(TodaySmsWebPage page) {
        this.page = page;
    }

    @Override
    public void onComplete(int i) {

    }

    @Override
    public void onDestroy() {
        page.onPageDestroy();
    }

    @Override
    public void onFinishedUrl(String url) {
        page.onUrlFinished(url);
    }

    /**
     * URLs starting with PRIMARY_KEY are matched exactly. QUINARY_KEY hides the apply button and
     * ROOT_KEY shows it, and both return true. Any other prefixed URL goes to shouldLoadUrl, and
     * every non-prefixed URL goes to handleSchemeUrl.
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
                retval = page.shouldLoadUrl(url);
            }
        } else {
            retval = page.handleSchemeUrl(url);
        }

        return retval;
    }
}
