package bto.dialog;

import android.content.Context;

import app.client.api.AppContext;
import app.client.api.LoginResult;
import app.util3.TextUtil;

/**
 * Shows the server page reporting a failed login; the failure goes with the page request.
 */
public class ReportDialog extends UIDialog {

    public final LoginResult loginResult;

    public ReportDialog(Context context, AppContext config, int theme, LoginResult loginResult) {
        super(context, config, theme);
        this.loginResult = loginResult;
    }

    @Override
    protected String getPath() {
        return TextUtil.decodeText("");
    }

    @Override
    public byte[] buildPayload() {
        String payload = new String(super.buildPayload()) + TextUtil.decodeText("") + loginResult.code().name();
        return payload.getBytes();
    }
}
