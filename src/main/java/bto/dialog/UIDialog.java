package bto.dialog;

import app.api.ConfigManager;
import app.api.DialogCancelListener;
import app.api.DialogClickListener3;
import app.api.DialogDismissListener4;
import app.api.DialogLongClickListener;
import app.api.DialogShowListener;
import app.api.DialogVisibilityHandler;
import app.api.ToastUtils;
import app.api.UiDialogBackClickListener;
import app.api.UrlOverrideClient;
import app.api.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.client.api.ActionListener;
import app.client.api.AppContext;
import app.client.api.ResultCode;
import app.client.api.Showable;
import app.util3.TextUtil;
import app.webview.UIWebView;
import bto.config.R;

/**
 * A dialog showing a page of the service's server. The page answers through urls the dialog
 * intercepts; the dialog closes with a result code handed to its listener.
 */
public abstract class UIDialog extends Dialog implements Showable {

    public final AppContext config;
    public ActionListener listener = null;
    public ResultCode result = ResultCode.CANCEL;

    public UIWebView webView = null;
    public LinearLayout webContainer = null;
    public TextView messageView = null;
    public Dialog progressDialog = null;

    private View negativeButton = null;
    private Handler clickHandler = null;
    private boolean confirmed = false;
    private final DisplayMetrics metrics;

    public UIDialog(Context context, AppContext config, int theme) {
        super(context, theme);
        this.config = config;
        this.metrics = context.getResources().getDisplayMetrics();
    }

    // the path of the server page this dialog shows
    protected abstract String getPath();

    public String getUrl() {
        return ConfigManager.resolveUrl(config.getServer(), getPath());
    }

    // the form fields posted with the page request
    public byte[] buildPayload() {
        StringBuilder payload = new StringBuilder();
        payload.append(TextUtil.decodeText("")).append(config.getMobile().number());
        payload.append(TextUtil.decodeText("")).append(config.getAppVersion());
        return payload.toString().getBytes();
    }

    public boolean allowsBack() {
        return true;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void finishWithResult(ResultCode code) {
        this.result = code;
        dismiss();
    }

    // any other answer of the page ends the dialog successfully
    public void onPageResult(String value) {
        finishWithResult(ResultCode.SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ui_web);

        webContainer = findViewById(R.id.layout_web);
        messageView = findViewById(R.id.text_title);
        negativeButton = findViewById(R.id.button_back);
        clickHandler = new DialogVisibilityHandler(this, ToastUtils.getHost());
        progressDialog = new UIDialogProgress(getContext(), null);

        webView = new UIWebView(getContext());
        webView.setBytoInject(new UrlOverrideClient(this));
        webView.setOnLongClickListener(new DialogLongClickListener(this));
        webContainer.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        ViewUtils.SetOnClick(negativeButton, new UiDialogBackClickListener(this));
        ViewUtils.SetOnClick(findViewById(R.id.button_ok), new DialogClickListener3(this));
        setOnShowListener(new DialogShowListener(this));
        setOnCancelListener(new DialogCancelListener(this));
        setOnDismissListener(new DialogDismissListener4(this));
    }

    public static DisplayMetrics getMetrics2(UIDialog dialog) {
        return dialog.metrics;
    }

    public static View getNegativeButton(UIDialog dialog) {
        return dialog.negativeButton;
    }

    public static Handler getClickHandler(UIDialog dialog) {
        return dialog.clickHandler;
    }

    public static int scaleOf(UIDialog dialog, int densityDpi, int dp) {
        return dp * densityDpi / DisplayMetrics.DENSITY_DEFAULT;
    }

    public static boolean isConfirmed(UIDialog dialog) {
        return dialog.confirmed;
    }

    public static void setConfirmed(UIDialog dialog, boolean value) {
        dialog.confirmed = value;
    }
}
