package app.dialog;

import android.content.Context;

import app.api.ConfigManager;
import app.util3.TextUtil;
import app.client.api.ApiType;
import app.client.api.AppContext;
import bto.dialog.UIDialog;

public class PasswordSearchDialog extends UIDialog {

    public final ApiType type;

    public PasswordSearchDialog(Context context, AppContext config, int theme, ApiType type) {
        super(context, config, theme);
        this.type = type;
    }

    @Override
    protected String getPath() {
        return TextUtil.decodeText("");
    }

    @Override
    public String getUrl() {
        return ConfigManager.resolveUrl(type, getPath());
    }
}
