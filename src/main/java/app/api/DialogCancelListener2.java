package app.api;

import android.content.DialogInterface;

public class DialogCancelListener2 implements DialogInterface.OnClickListener {
    public final DialogProvider owner;

    public DialogCancelListener2(DialogProvider dialogProvider) {
        this.owner = dialogProvider;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
