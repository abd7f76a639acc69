package bto.dialog;

import android.content.Context;
import android.os.Bundle;

import app.api.ConfigManager;
import app.client.api.ApiType;
import app.client.api.AppContext;
import app.util3.TextUtil;

/**
 * Shows a server form under the given title; the server of the given type answers it.
 */
public class FormDialog extends UIDialog {

    public final ApiType server;
    public final String title;
    public final String message;

    public FormDialog(Context context, AppContext config, int theme, ApiType server, String title, String message) {
        super(context, config, theme);
        this.server = server;
        this.title = title;
        this.message = message;
    }

    @Override
    protected String getPath() {
        return TextUtil.decodeText("");
    }

    @Override
    public String getUrl() {
        return ConfigManager.resolveUrl(server, getPath());
    }

    @Override
    public byte[] buildPayload() {
        String payload = new String(super.buildPayload()) + TextUtil.decodeText("") + message;
        return payload.getBytes();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageView.setText(title);
        setConfirmed(this, true);
    }
}
