package app.api;

import bto.webview.BWView;

public class ViewTextUpdater implements Runnable {
    public final BWView view;
    public final String url;

    public ViewTextUpdater(BWView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        BWView.load(view, url);
    }
}
