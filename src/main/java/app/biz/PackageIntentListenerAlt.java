package app.biz;

import android.content.Intent;
import android.net.Uri;

import app.page.DialogControl;
import app.page.DialogListener;

/**
 * 패키지 이름으로 인텐트를 실행한 뒤 현재 액티비티를 종료하는 리스너
 */
public class PackageIntentListenerAlt implements DialogListener
{
    /**
     * 호출함수에 대한 객체 - 패키지 이름을 확인하기 위해
     */
    public final FirestoreVersionCheckB owner;

    public PackageIntentListenerAlt(FirestoreVersionCheckB owner)
    {
        this.owner = owner;
    }

    /**
     * 인텐트를 실행하고 현재 액티비티를 종료한다.
     *
     * @param dialogControl 대화상자 Handle
     */
    @Override
    public void on(DialogControl dialogControl)
    {
        try
        {
            final String action = bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c
                (bto.l5.a.p(""))))))));
            final String uriPrefix = bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f
                (bto.l5.a.c(bto.l5.a.p(""))))))));
            Intent intent = new Intent(action);
            intent.setData(Uri.parse(uriPrefix + owner.activity.getPackageName()));
            owner.activity.startActivity(intent);
            owner.activity.finish();
        }
        catch (Exception e)
        {
            // 실행할 화면이 없을 경우
            owner.activity.finish();
        }
    }
}
