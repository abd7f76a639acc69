package app.api;

import android.view.View;

import bto.m4.BFrameworkActivity;

public class ExitClickListener implements View.OnClickListener {
    public final BFrameworkActivity activity;

    public ExitClickListener(BFrameworkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAndRemoveTask();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
