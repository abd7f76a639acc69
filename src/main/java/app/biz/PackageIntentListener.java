/*
 * Dialog callback that starts an intent and then finishes the activity. The intent's action and
 * URI prefix come from bto.l5.a helper chains, and the app's own package name is appended to the
 * URI.
 */
package app.biz;

import android.content.Intent;
import android.net.Uri;

import app.page.DialogControl;
import app.page.DialogListener;

/**
 * 패키지 이름으로 인텐트를 실행한 뒤 현재 액티비티를 종료하는 리스너
 */
public class PackageIntentListener implements DialogListener
{
    public final VersionCheckListener2 owner;

    public PackageIntentListener(VersionCheckListener2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void on(DialogControl dialogControl)
    {
        try
        {
            // Both strings come from the same nested bto.l5.a call chain applied to an empty
            // input.
            final String action = bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c
                (bto.l5.a.p("")))))))))))));
            final String uriPrefix = bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f
                (bto.l5.a.c(bto.l5.a.p("")))))))))))));
            Intent intent = new Intent(action);
            // The URI is the prefix followed directly by the package name, with no separator
            // added.
            intent.setData(Uri.parse(uriPrefix + owner.activity.getPackageName()));
            owner.activity.startActivity(intent);
            owner.activity.finish();
        }
        catch (Exception e)
        { // 실행할 화면이 없을 경우
            // If starting fails, for example because no activity handles the intent, the activity
            // is still finished, so the screen closes either way.
            owner.activity.finish();
        }
    }
}
