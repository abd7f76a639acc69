/*
 * Dialog callback that sends EVENT_START to the main activity, so the activity handles the start
 * event when the dialog fires.
 */
package app.biz;

import app.page.DialogControl;
import app.page.DialogListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

/**
 * 대화상자 이벤트를 메인 액티비티에 알려서 처리하기 위한 콜백 핸들러 리스너
 *
 */
public class DialogDismissListener implements DialogListener
{
    public final BizMainActivity activity;

    public DialogDismissListener(BizMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void on(DialogControl dialogControl)
    {
        // The dialogControl argument is not read; every dialog is treated the same way.
        activity.sendEvent(BKMainActivity.EVENT_START, activity);
    }
}
