package com.pelrozo.olleh.biz;

import androidx.core.app.NotificationManagerCompat;

import app.api.PageRegistry;
import app.biz.ActivityResultHandler;
import app.biz.FcmTokenCallback;
import app.biz.FirestoreVersionCheckA;
import app.event.PushEvent;
import app.page.BaseApplication;
import app.page.inject.AppMain;
import app.state.BKMainActivity;
import app.state.TaskLabels;
import bto.text.StringResolver;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The launcher of the business line: checks the published version, the permissions,
 * gets the push token and starts the session; then login or home as the session answers.
 */
public class BizMainActivity extends BKMainActivity
{
    @Override
    public boolean isEventAllowed(PushEvent event)
    {
        switch (event.getEventCode())
        {
            case EVENT_START:
                checkVersion();
                return true;
            case EVENT_NEXT:
                startSession();
                return true;
        }
        return super.isEventAllowed(event);
    }

    private void checkVersion()
    {
        startProgress().show();
        FirebaseFirestore.getInstance()
            .collection(StringResolver.resolve(""))
            .document(getPackageName())
            .get()
            .addOnCompleteListener(new FirestoreVersionCheckA(this));
    }

    private void startSession()
    {
        AppMain app = (AppMain) BaseApplication.getInstance();
        if (app.checkPermissionCode() != 0)
        {
            closeAllDialogs();
            handleRequestResult(this, PageRegistry.createPage(TaskLabels.VIEW_PERMISSION), new ActivityResultHandler(this));
            return;
        }
        FcmTokenCallback callback = new FcmTokenCallback(this);
        if (FirebaseApp.getApps(this).isEmpty())
            callback.onComplete(Tasks.forResult((String) null));
        else
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(callback);
    }

    public boolean isFcmTokenUpdateRequired()
    {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }
}
