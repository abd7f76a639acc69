package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.ReserveSendTask;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.MessageRecord;
import app.page.Page;
import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.util3.DateUtil;
import app.widget.BViewDate;
import app.widget.BViewEditText;
import bto.config.R;
import bto.item.ContactItem;
import bto.send.SendListener;

import java.util.Calendar;

/**
 * Changes the text of a reserved SMS.
 */
public class BKDialogReserveEdit extends ConfirmBottomSheet {

    public final long reserveSeqno;
    public final ContactItem[] selectedContacts;
    public final SendListener pendingTask;
    public String reserveText;
    public Calendar reserveTime;

    public BViewEditText messageView = null;

    public BKDialogReserveEdit(@NonNull Page page, @NonNull MessageRecord record, @NonNull ContactItem[] contacts,
                               @Nullable SendListener listener) {
        super(page, R.layout.dialog_reserve_edit);
        this.reserveSeqno = record.seqno();
        this.reserveText = record.msg();
        this.reserveTime = DateUtil.parseTimestamp(record.udate());
        this.selectedContacts = contacts;
        this.pendingTask = listener;
    }

    @Override
    public void onBeforeEventClickOk(View view) {
        String text = messageView.getString();
        if (text != null && text.length() > 0) {
            reserveText = text;
            LBKSession.DoApi(mPage, new ReserveSendTask(this), SessionMode.DEFAULT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        messageView = view.findViewById(R.id.edit_message);
        ViewUtils.SetText(messageView, reserveText);
        ((BViewDate) view.findViewById(R.id.date_start)).setDate(reserveTime);
    }

    public static void confirmEditFromRef(BKDialogReserveEdit dialog) {
        dialog.performClickOk();
    }
}
