/*
 * Runnable that dispatches the value to the view when it equals one decoded string; otherwise it
 * resets the view's plugin queue and loads the value.
 */
package app.api;

import bto.webview.BWView;

public class ShowViewTask implements Runnable {

    public final BWView view;
    public final String value;

    public ShowViewTask(BWView view, String value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public void run() {
        if (CommandText.decode("").equals(value)) {
            BWView.dispatch(view, value, "", RecordQueryBase.decodeString(""), CommandText.decode(""), null);
        } else {
            view.pluginQueue.reset();
            // A null or empty value only clears the plugin queue, and nothing is loaded.
            if (null != value && value.length() > 0) {
                BWView.load(view, value);
            }
        }
    }

}
