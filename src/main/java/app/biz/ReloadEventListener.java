/*
 * Dialog callback that sends EVENT_START to the main activity whenever it fires. The dialogControl
 * it is given is not read.
 */
package app.biz;

import app.page.DialogControl;
import app.page.DialogListener;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

/**
 * 액션 이벤트 발생 시 호출될 콜백 클래스
 *
 */
public class ReloadEventListener implements DialogListener
{
    public final BizMainActivity activity;

    public ReloadEventListener(BizMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void on(DialogControl dialogControl)
    {
        activity.sendEvent(BKMainActivity.EVENT_START, activity);
    }
}
