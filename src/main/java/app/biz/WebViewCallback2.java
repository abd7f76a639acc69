/*
 * Web view callback that forwards destroy and page-finished events to its WebPage owner and
 * decides whether each URL load is overridden. Completion codes are ignored.
 */
package app.biz;

import app.webview.UrlConstants;
import app.client.api.WebViewHost;

import com.pelrozo.olleh.biz.R;

public class WebViewCallback2 implements WebViewHost.WebViewCallback {


    public final WebPage owner;


    public WebViewCallback2(WebPage owner) {
        this.owner = owner;
    }


    @Override
    public void onComplete(int code) {

    }


    @Override
    public void onDestroy() {

        owner.onDestroyed();
    }


    @Override
    public void onFinishedUrl(String url) {

        owner.onPageFinished(url);
    }


    @Override
    public boolean onOverrideUrl(String url) {

        // A URL starting with the primary key is handled in-app. An exact match for one of two
        // keys hides or shows the apply button and is consumed, while any other such URL is left
        // to isAppUrl. All remaining URLs are decided by shouldOpenExternally.
        if (url.startsWith(UrlConstants.PRIMARY_KEY)) {
            if (UrlConstants.QUINARY_KEY.equals(url)) {
                owner.hideNavigationButton(R.id.button_navigation_apply);
                return true;
            } else if (UrlConstants.ROOT_KEY.equals(url)) {
                owner.showNavigationButton(R.id.button_navigation_apply);
                return true;
            }

            return owner.isAppUrl(url);

        }

        return owner.shouldOpenExternally(url);
    }
}
