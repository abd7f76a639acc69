/*
 * Bottom-sheet confirm dialog for a call to one phone number. When its view exists, onViewCreated
 * caches the caller layout and status text, then calls fetchData. fetchData shows the progress
 * area, hides the result area, runs a CtcCallTask through LBKSession.DoApi and waits on it.
 * showState later swaps progress for a result message and clears sessionStarted. The OK handler
 * reads that flag to either start a CallDialogTask session or cancel.
 */
package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.CtcCallTask;
import app.api.CallDialogTask;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;
import app.page.inject.LBKSession;
import app.client.api.SeqRecord;
import app.client.api.ResultCode;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.data.ServiceSettings;
import bto.config.R;

import byto.android.widget.BytoText;

import com.pelrozo.lib.page.widget.BKCallerLayout;

public class BKDialogCallCtc extends ConfirmBottomSheet {

    public String phoneNumber;
    public CallerInfo callTarget;
    public SeqRecord callType = null;
    public CallRecord callInfo = null;
    public ServiceSettings flowData = null;
    public BKCallerLayout callerLayout = null;
    public BytoText statusText = null;
    /**
     * Decides what OK does: true starts a session, false cancels; showState always resets it to
     * false.
     */
    public boolean sessionStarted = false;

    public BKDialogCallCtc(@NonNull Page page, @NonNull  String numberPhone, @Nullable CallerInfo target) {
        this(page, numberPhone, target, R.layout.dialog_call_ctc);
    }

    /**
     * Lets subclasses supply their own layout; the three-argument constructor passes
     * R.layout.dialog_call_ctc.
     */
    public BKDialogCallCtc(@NonNull Page page, @NonNull String numberPhone, @Nullable CallerInfo target, @LayoutRes int layoutRes) {
        super(page, layoutRes);
        phoneNumber = numberPhone;
        callTarget = target;
    }

    /**
     * Static wrappers that call performClickOk on the given dialog; this one and confirmClick do
     * the same thing.
     */
    public static void confirmCall(BKDialogCallCtc self) {
        self.performClickOk();
    }

    public static void confirmClick(BKDialogCallCtc self) {
        self.performClickOk();
    }

    /**
     * Result state: hides button_first and the progress area, and shows button_fourth and the
     * result area.
     */
    public void showState(ResultCode code) {
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.button_first), View.GONE);
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.button_fourth), View.VISIBLE);
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_progress), View.GONE);
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_result), View.VISIBLE);
        sessionStarted = false;
        // SUCCESS, BUSY and NO_ANSWER each set their own message and return. Any other code falls
        // through to the generic error text, with the code itself passed along to SetText.
        switch (code) {
            case SUCCESS:
                ViewUtils.SetText((TextView)mViewLayout.findViewById(R.id.text_message), R.string.call_result_success);
                return;
            case BUSY:
                ViewUtils.SetText((TextView)mViewLayout.findViewById(R.id.text_message), R.string.call_result_busy);
                return;
            case NO_ANSWER:
                ViewUtils.SetText((TextView)mViewLayout.findViewById(R.id.text_message), R.string.call_result_no_answer);
                return;
        }
        ViewUtils.SetText((TextView)mViewLayout.findViewById(R.id.text_message), R.string.call_result_error, code);
    }

    /**
     * Hands this dialog to a CallDialogTask run by LBKSession.DoSession; BKDialogCallInc overrides
     * this to use CallIncTask.
     */
    public void startSession() {
        LBKSession.DoSession(mPage, new CallDialogTask(this), false);
    }

    public CallRecord getCallInfo() {
        return callInfo;
    }

    public SeqRecord getCallType() {
        return callType;
    }

    /**
     * Progress is shown and the result hidden before the task runs; BKDialogCallInc overrides this
     * with a CtcCallListener in place of CtcCallTask.
     */
    public void fetchData() {
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_progress), View.VISIBLE);
        ViewUtils.SetShow(mViewLayout.findViewById(R.id.layout_result), View.GONE);
        LBKSession.DoApi(mPage, new CtcCallTask(this)).waitForExecute();
    }

    @Override
    public void onBeforeEventClickOk(View newItem) {
        // With sessionStarted true, OK starts the call session; otherwise the OK button acts as
        // cancel.
        if (sessionStarted) {
            startSession();
        } else {
            super.performClickCancel();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The views are cached first and fetchData runs last, so the fetch starts only after the
        // layout is bound.
        callerLayout = (BKCallerLayout) view.findViewById(R.id.caller_layout);
        statusText = ((BytoText)view.findViewById(R.id.text_status));
        fetchData();
    }
}
