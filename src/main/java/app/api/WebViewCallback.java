/*
 * Bridges WebViewHost callbacks to a ViewWeb: destroy and page-finished events are forwarded,
 * completion is ignored, and URL overrides are routed by their content. URLs with one particular
 * prefix either hide or show the navigation view when they match one of two exact values, or
 * otherwise go to handleAppUrl; all other URLs go to handleUrl.
 */
package app.api;

import app.client.api.WebViewHost;
import app.config.ResourceIds;
import bto.d5.ViewWeb;

public class WebViewCallback implements WebViewHost.WebViewCallback {

    public final ViewWeb webView;

    public WebViewCallback(ViewWeb webView) {
        this.webView = webView;
    }

    @Override
    public void onDestroy() {
        webView.destroyWeb();
    }

    @Override
    public void onFinishedUrl(String url) {
        webView.finishUrl(url);
    }

    @Override
    public boolean onOverrideUrl(String url) {
        // A null url throws NullPointerException here.
        if (url.startsWith(ExtrasChecker.decodeText(""))) {
            // The two exact matches are checked before handleAppUrl, so those URLs are consumed by
            // returning true and never reach it.
            if ( HttpRequest.decryptString("").equals(url) ) {
                ViewWeb.hideNavigation( webView, ResourceIds.Ids.webNavigation );
                return true;
            } else if ( ExtrasChecker.decodeText("").equals(url) ) {
                ViewWeb.showNavigation( webView, ResourceIds.Ids.webNavigation );
                return true;
            }

            return webView.handleAppUrl(url);
        }

        return webView.handleUrl(url);
    }

    @Override
    public void onComplete(int state) {
    }

}
