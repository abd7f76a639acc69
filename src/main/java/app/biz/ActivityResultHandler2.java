package app.biz;

import android.content.Intent;

import bto.callback.PageCallback;
import app.json.JsonObject;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;

/**
 * 페이지와의 처리 결과를 제공하는 핸들러
 *
 */
public class ActivityResultHandler2 implements PageCallback
{
    public final BizMainActivity activity;

    public ActivityResultHandler2(BizMainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * 페이지로 부터 결과를 반환 받는 콜백
     *
     * @param resultCode   결과 코드
     * @param requestCode  요청 코드
     * @param callerPageId 컴포넌드 페이지를 호출하는 페이지 아이디
     * @param data         결과 데이터
     * @param intent       페이지가 전달해주는 intent 객체
     */
    @Override
    public void on(int resultCode, int requestCode, int callerPageId, JsonObject data, Intent intent)
    {
        activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
    }
}
