package bto.dialog;

import android.content.Context;

import app.client.api.AppContext;
import app.util3.TextUtil;

/**
 * Shows the server page for the voice (TTS) settings of the service.
 */
public class PageLoadDialog extends UIDialog {

    public PageLoadDialog(Context context, AppContext config, int theme) {
        super(context, config, theme);
    }

    @Override
    protected String getPath() {
        return TextUtil.decodeText("");
    }
}
