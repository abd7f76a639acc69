/*
 * WebChromeClient for app web views. Console messages from both platform callbacks are funnelled
 * into one four-argument hook that subclasses can override, and database quota requests are
 * capped. JavaScript alert and confirm are shown as themed AlertDialogs whose buttons settle the
 * JsResult through separate listener classes.
 */
package app.api;

import android.app.AlertDialog;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.config.ResourceIds;
import app.log.DebugLog;
import app.page.PageFramework;

public class WebChromeHandler extends WebChromeClient
{
    /**
     * 104857600 bytes, compared against the estimated size in onExceededDatabaseQuota.
     */
    private static final long maxDatabaseQuota = 100 * 1024 * 1024L; // 100MB

    public PageFramework listener = null;
    public WebView webView = null;

    public WebChromeHandler(PageFramework listener)
    {
        this.listener = listener;
    }


    public WebChromeHandler(PageFramework listener, WebView view)
    {
        this.webView = view;
        this.listener = listener;
    }


    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID)
    {
        // The legacy callback carries no level, so LOG is supplied.
        this.onConsoleMessage(message, lineNumber, sourceID, ConsoleMessage.MessageLevel.LOG);

        super.onConsoleMessage(message, lineNumber, sourceID);
    }


    /**
     * Empty here; a subclass overrides it to receive every console message together with its
     * level.
     */
    public void onConsoleMessage(String message, int lineNumber, String sourceID,
                                 ConsoleMessage.MessageLevel level)
    {

    }


    @Override
    public boolean onConsoleMessage(ConsoleMessage cm)
    {
        this.onConsoleMessage(cm.message(), cm.lineNumber(), cm.sourceId(), cm.messageLevel());

        // Returning true tells WebView the message was handled, so it does not log it itself.
        return true;
    }

    // Grants the estimated size while it stays below the limit, otherwise keeps the current quota.

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier,
                                        long currentQuota, long estimatedSize, long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater)
    {
        // The comparison is strict, so an estimate of exactly 104857600 bytes keeps the current
        // quota; for example, 50 MB is granted, while 150 MB leaves currentQuota in place.
        if(estimatedSize < maxDatabaseQuota)
        {
            // Increase the quota to match the estimated size

            quotaUpdater.updateQuota(estimatedSize);
        }
        else
        {
            quotaUpdater.updateQuota(currentQuota);
        }
    }


    @Override
    public boolean onJsAlert(WebView view, String url, final String message, final JsResult result)
    {
        // Returning true tells WebView the app shows the dialog and settles the JsResult; true is
        // returned even when building the dialog throws.
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), ResourceIds.Styles.alertDialog);

            builder.setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsDialogConfirmListener(this, result))
                .setOnCancelListener(new JsCancelClickListener(this, result))
                .setCancelable(true).create().show();
        }
        catch(Exception ee)
        {
            DebugLog.logException(ee);
        }

        return true;
    }


    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result)
    {
        try
        {
            // Unlike onJsAlert this adds a cancel button, and both that button and cancelling the
            // dialog go to JsCancelClickListener; the jsConfirm layout is set as the dialog's
            // view.
            new AlertDialog.Builder(view.getContext(), ResourceIds.Styles.alertDialog).setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsConfirmClickListener(this, result))
                .setNegativeButton(android.R.string.cancel, new JsCancelClickListener(this, result))
                .setOnCancelListener(new JsCancelClickListener(this, result))
                .setView(ResourceIds.Layouts.jsConfirm).create().show();
        }
        catch(Exception ee)
        {
            DebugLog.logException(ee);
        }

        return true;
    }
}
