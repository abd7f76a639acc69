package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.SmsCmdClickListener;
import app.api.SmsCommandClickListener;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.SmsStatus;
import app.data.MessageRecord;
import app.page.DialogListener;
import app.page.Page;
import bto.config.R;

/**
 * Commands on one SMS: delete it, or cancel it while it is reserved.
 */
public class BKDialogSmsCmd extends ConfirmBottomSheet {

    public final MessageRecord sms;
    private final DialogListener resultListener;

    public BKDialogSmsCmd(@NonNull Page page, @NonNull MessageRecord sms, @Nullable DialogListener resultListener) {
        super(page, R.layout.dialog_sms_cmd);
        this.sms = sms;
        this.resultListener = resultListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View reserveCancel = view.findViewById(R.id.button_reserve_cancel);
        ViewUtils.SetShow(reserveCancel, sms.status() == SmsStatus.RESERVED ? View.VISIBLE : View.GONE);
        ViewUtils.SetOnClick(reserveCancel, new SmsCommandClickListener(this));
        ViewUtils.SetOnClick(view.findViewById(R.id.button_delete), new SmsCmdClickListener(this));
    }

    public static DialogListener getResultListener(BKDialogSmsCmd dialog) {
        return dialog.resultListener;
    }

    public static Page getPageForResult(BKDialogSmsCmd dialog) {
        return dialog.mPage;
    }

    public static Page getPageForStatus(BKDialogSmsCmd dialog) {
        return dialog.mPage;
    }

    public static void okViaCallback(BKDialogSmsCmd dialog) {
        dialog.performClickOk();
    }

    public static void okViaStatic(BKDialogSmsCmd dialog) {
        dialog.performClickOk();
    }
}
