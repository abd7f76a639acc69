/*
 * Web view hook for a dialog that catches URLs with one fixed prefix and passes them to the
 * dialog's click handler; the other lifecycle callbacks do nothing.
 */
package app.api;

import bto.web.BytoInjector;
import bto.dialog.UIDialog;

public class UrlOverrideClient implements BytoInjector {
    public final UIDialog dialog;

    @Override // bto.callback.WebViewListener
    public void started(String url) {
    }

    @Override // bto.callback.WebViewListener
    public void destroy() {
    }

    @Override // bto.callback.WebViewListener
    public boolean overrideUrl(String url) {
        // Returning false lets the web view load any URL without the prefix as usual.
        if (!url.startsWith(StringDecoderA.xorDecode(""))) {
            return false;
        }
        // The URL is posted as a message, so the handler deals with it later on its own thread;
        // returning true tells the web view not to load it.
        UIDialog.getClickHandler(this.dialog).sendMessage(UIDialog.getClickHandler(this.dialog).obtainMessage(15728641, url));
        return true;
    }

    @Override // bto.callback.WebViewListener
    public void finished(String url) {
    }

    public UrlOverrideClient(UIDialog dialog) {
        this.dialog = dialog;
    }
}
