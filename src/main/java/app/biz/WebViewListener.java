package app.biz;

import app.client.api.WebViewHost;
import app.webview.UrlConstants;

import com.pelrozo.olleh.biz.R;

public class WebViewListener implements WebViewHost.WebViewCallback {
    public final DeviceInfoPageAlt page;

    public WebViewListener(DeviceInfoPageAlt page) {
        this.page = page;
    }

    @Override
    public boolean onOverrideUrl(String url) {
        if (url.startsWith(UrlConstants.PRIMARY_KEY)) {
            if (UrlConstants.QUINARY_KEY.equals(url)) {
                page.hideNavigationButton(R.id.button_navigation_apply);
                return true;
            } else if (UrlConstants.ROOT_KEY.equals(url)) {
                page.showNavigationButton(R.id.button_navigation_apply);
                return true;
            }

            return page.shouldLoadUrl(url);
        }

        return page.shouldInterceptUrl(url);
    }

    @Override
    public void onComplete(int type) {
    }

    @Override
    public void onDestroy() {
        page.onPageDestroyed();
    }

    @Override
    public void onFinishedUrl(String url) {
        page.onPageFinished(url);
    }
}
