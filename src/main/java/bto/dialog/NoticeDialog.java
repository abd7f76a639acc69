package bto.dialog;

import android.content.Context;

import app.client.api.AppContext;
import app.util3.TextUtil;

/**
 * Shows the server page for the caller settings of the service.
 */
public class NoticeDialog extends UIDialog {

    public NoticeDialog(Context context, AppContext config, int theme) {
        super(context, config, theme);
    }

    @Override
    protected String getPath() {
        return TextUtil.decodeText("");
    }
}
