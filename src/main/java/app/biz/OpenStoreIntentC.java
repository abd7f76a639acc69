/*
 * OK handler that launches an intent for the activity held by a VersionCheckListener2. The action
 * and the URI prefix come from generated strings, and the app's package name is appended to the
 * prefix. The activity then finishes.
 */
package app.biz;

import android.content.Intent;
import android.net.Uri;

import app.page.DialogControl;
import app.page.DialogListener;

public class OpenStoreIntentC implements DialogListener {
    public final VersionCheckListener2 dialog;

    public OpenStoreIntentC(VersionCheckListener2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void on(DialogControl control) {
        try {
            Intent intent = new Intent(bto.l5.a.r(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))))))));
            intent.setData(Uri.parse(bto.l5.a.r(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))))))) + dialog.activity.getPackageName()));
            dialog.activity.startActivity(intent);
            // Finishing right after startActivity leaves the launched screen in front.
            dialog.activity.finish();
        } catch (Exception e) {
            // Any exception, including no activity able to handle the intent, still finishes the
            // activity, so the user never stays on this screen.
            dialog.activity.finish();
        }
    }
}
