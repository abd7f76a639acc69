/*
 * Performs a logout as a background task and then hands control to an optional inner callback.
 * onBackground loads the session storage, runs the business logout, drops two stored entries and
 * saves the storage. It then calls the inner callback's onBackground and doBackground, in that
 * order. Result callbacks are forwarded with fixed codes and a null result, so the inner callback
 * never sees the incoming code or LoginResult.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import bto.codec.Codec;
import app.page.Page;
import app.page.Storage;
import app.page.inject.LBKSession;
import app.state.TaskCallback;

public class LogoutCallback implements TaskCallback {
    public final LBKSession session;
    public final Page page;
    public final TaskCallback callback;

    public LogoutCallback(LBKSession session, Page page, TaskCallback callback) {
        this.session = session;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public boolean doBackground(@NonNull PushManager pusher) {
        return true;
    }

    @Override
    public void onBackground(@NonNull PushManager pusher) {
        Context context = this.page.getContext();
        LBKSession lBKSession = this.session;
        Storage storage = lBKSession.load(context);
        // With no stored session, the logout and cleanup are skipped, but the inner callback below
        // still runs.
        if (storage != null) {
            lBKSession.doBizLogout(this.page, pusher, storage);
            storage.remove(Codec.decode(""));
            storage.remove(DialogActions.decodeLiteral(""));
            // The save comes after both removals, so one write stores both deletions.
            storage.save(context);
        }
        // The inner callback may be null here and in every forwarding method; each one checks for
        // it.
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onBackground(pusher);
            this.callback.doBackground(pusher);
        }
    }

    @Override
    public void onError(ResultCode error, @Nullable LoginResult result) {
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            // Any incoming error code is replaced by FAILURE and the result by null.
            taskCallback.onError(ResultCode.FAILURE, null);
        }
    }

    @Override
    public void onSuccess(ResultCode code, @Nullable LoginResult result) {
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onSuccess(ResultCode.SUCCESS, null);
        }
    }

    @Override
    public void onClose() {
        TaskCallback taskCallback = this.callback;
        if (taskCallback != null) {
            taskCallback.onClose();
        }
    }
}
