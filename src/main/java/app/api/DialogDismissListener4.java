/*
 * When the dialog closes, passes the UIDialog's stored result to its listener, if one is set.
 */
package app.api;

import android.content.DialogInterface;

import bto.dialog.UIDialog;

public class DialogDismissListener4 extends Object implements DialogInterface.OnDismissListener
{
    public final UIDialog dialog;
    
    public DialogDismissListener4(UIDialog dialog)
    {
        this.dialog = dialog;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        // A dismiss with no listener set does nothing.
        if( this.dialog.listener != null )
            this.dialog.listener.on(this.dialog.result);
    }
}
