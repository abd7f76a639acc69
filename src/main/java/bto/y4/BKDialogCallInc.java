/*
 * Variant of the call dialog for an incoming call, with its own layout. It swaps the session task
 * for CallIncTask and the fetch task for CtcCallListener, and keeps the parent's
 * progress-then-result flow. After the parent's view setup, which already starts fetchData, an
 * auto-answer setting from CloudConfig changes the screen. It hides both buttons and the progress
 * area, shows the result area with a message from TextHelper, and hands a DialogCallRunnable to
 * the page's UI thread.
 */
package bto.y4;

import app.api.CtcCallListener;
import app.api.CallIncTask;
import app.api.TextHelper;
import app.api.DialogCallRunnable;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;
import app.page.inject.LBKSession;
import app.page.inject.CloudConfig;
import app.client.api.CallModeFlags;
import app.data.CallerInfo;
import bto.config.R;

public class BKDialogCallInc extends BKDialogCallCtc {

    public CallModeFlags inviteState = null;

    public BKDialogCallInc(@NonNull Page page, @NonNull String numberPhone, @Nullable CallerInfo target) {
        super(page, numberPhone, target, R.layout.dialog_call_inc);
    }

    @Override
    public void startSession() {
        // Same DoSession call as the parent, but with CallIncTask built on this dialog.
        LBKSession.DoSession(mPage, new CallIncTask(this), false);
    }

    @Override
    public void fetchData() {
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_progress), View.VISIBLE);
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_result), View.GONE);
        // Same progress handling as the parent; only the task given to DoApi differs.
        LBKSession.DoApi(mPage, new CtcCallListener(this)).waitForExecute();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs the parent setup first, so the views are cached and fetchData has started before
        // the auto-answer check.
        super.onViewCreated(view, savedInstanceState);

        // Accept the incoming call automatically when the configuration asks for it
        if (CloudConfig.load(getContext()).isAutoAnswer()) {
            ViewUtils.SetShow(mViewLayout.findViewById(R.id.button_first), View.GONE);
            ViewUtils.SetShow(mViewLayout.findViewById(R.id.button_fourth), View.GONE);
            ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_progress), View.GONE);
            ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_result), View.VISIBLE);
            ViewUtils.SetText((TextView)mViewLayout.findViewById(R.id.text_message), TextHelper.resolve(""));
            // The runnable gets this dialog and is run through the page's executeOnUiThread.
            mPage.executeOnUiThread(new DialogCallRunnable(this));
        }
    }

    /**
     * Static wrapper calling performClickOk on the given incoming-call dialog.
     */
    public static void confirmInvite(BKDialogCallInc self) {
        self.performClickOk();
    }
}
