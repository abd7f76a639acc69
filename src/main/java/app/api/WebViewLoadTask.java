/*
 * Runnable that works on a BWView. If the name equals a fixed name from BufferList.xorDecode, it
 * dispatches a call into the view. Otherwise it resets the view's plugin queue and loads the byte
 * content under the name.
 */
package app.api;

import bto.webview.BWView;

public class WebViewLoadTask implements Runnable {
    public final BWView view;
    public final String name;

    public final byte[] data;

    public WebViewLoadTask(BWView view, String name, byte[] data) {
        this.view = view;
        this.name = name;
        this.data=data;
    }

    @Override
    public void run() {
        if (app.util3.BufferList.xorDecode("").equals(this.name)) {
            BWView.dispatch(
                view,
                    this.name,
                    "",
                ValueWriter.writeValue(""),
                app.util3.BufferList.xorDecode(""),
                null
            );
        } else {
            view.pluginQueue.reset();
            // An empty name still resets the plugin queue but loads nothing.
            if (this.name.length() > 0) {
                BWView.loadBytes(view, this.name, this.data);
            }
        }
    }
}
