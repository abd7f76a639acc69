/*
 * Activity-result callback that ignores the request code and intent and only writes one fixed
 * error log line.
 */
package app.api;

import android.content.Intent;

import app.log.DebugLog;
import app.callback.DataCallback;

/**
 * 결과 수신 시 로그만 남기는 리스너
 */
public class IntentResultListener2 implements DataCallback {
    @Override
    public void on(int reqcode, Intent result) {
        DebugLog.error(AppRuntimeException.unscramble(""));
    }

}
