package app.api;

import app.client.api.WebViewHost;
import bto.d5.ViewWebLicense;

public class LicenseWebListener implements WebViewHost.WebViewCallback {

    public final ViewWebLicense license;

    public LicenseWebListener(ViewWebLicense license) {
        this.license = license;
    }

    @Override
    public void onComplete(int duration) {
    }

    @Override
    public void onDestroy() {
        this.license.onLoadFinish();
    }

    @Override
    public void onFinishedUrl(String url) {
        this.license.onUrlChanged(url);
    }

    @Override
    public boolean onOverrideUrl(String url) {
        return this.license.onRouteBlocked(url);
    }
}
