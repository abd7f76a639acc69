/*
 * Dialog listener that starts an intent built from bto.l5.a helper strings, with one more helper
 * step than its sibling listeners. Its data is a helper-built prefix joined to the host's package
 * name. After starting the intent, the listener finishes the host.
 */
package app.biz;

import android.content.Intent;
import android.net.Uri;

import app.page.DialogControl;
import app.page.DialogListener;

public class OpenAppSettingsListener implements DialogListener {


    public final FirestoreDialogListener owner;


    public OpenAppSettingsListener(FirestoreDialogListener owner) {
        this.owner = owner;
    }


    @Override
    public void on(DialogControl control) {

        try {
            Intent intent = new Intent(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))));
            intent.setData(Uri.parse(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))) + owner.host.getPackageName()));
            owner.host.startActivity(intent);
            owner.host.finish();
        } catch (Exception e) {
            owner.host.finish();
        }
    }
}
