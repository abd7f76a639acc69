/*
 * Logs every key event a dialog receives as an error line with the key code, and leaves the event
 * unhandled.
 */
package app.api;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.log.DebugLog;

public class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final LoadingDialog owner;

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        DebugLog.error(StringDecoder2.decode((Object) "") + keyCode + DialogActions.decodeLiteral("") + 4);
        // Returning false leaves the key unconsumed, so the dialog's default key handling still
        // runs.
        return false;
    }

    public DialogKeyListener(LoadingDialog owner) {
        this.owner = owner;
    }
}
