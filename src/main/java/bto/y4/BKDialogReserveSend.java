package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.DateSelectDialog;
import app.api.ReserveDateHandler;
import app.api.ReserveDateListener;
import app.api.ReserveSendClickListener;
import app.api.ReserveSendTask2;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.ServiceSettings;
import app.page.Page;
import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.widget.BViewDate;
import bto.config.R;
import bto.item.ContactItem;
import bto.send.SendListener;

import java.util.Calendar;

/**
 * Sends an SMS at a chosen time.
 */
public class BKDialogReserveSend extends ConfirmBottomSheet {

    public final ServiceSettings smsOwner;
    public final ContactItem[] selectedContacts;
    public final String messageText;
    public final SendListener pendingTask;
    public Calendar scheduledTime = Calendar.getInstance();

    public BViewDate startDateView = null;
    public BViewDate endDateView = null;

    public BKDialogReserveSend(@NonNull Page page, @NonNull ServiceSettings owner, @NonNull ContactItem[] contacts,
                               @NonNull String message, @Nullable SendListener listener) {
        super(page, R.layout.dialog_reserve_send);
        this.smsOwner = owner;
        this.selectedContacts = contacts;
        this.messageText = message;
        this.pendingTask = listener;
    }

    private void pickDate(View view) {
        DateSelectDialog dialog = new DateSelectDialog(getContext());
        dialog.setInitialCalendar(scheduledTime);
        dialog.setMinDate(Calendar.getInstance());
        dialog.setListener(new ReserveDateListener(new ReserveDateHandler(this), dialog));
        dialog.show();
    }

    @Override
    public void onBeforeEventClickOk(View view) {
        // a time already past cannot be reserved
        if (scheduledTime.after(Calendar.getInstance())) {
            LBKSession.DoApi(mPage, new ReserveSendTask2(this), SessionMode.DEFAULT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        startDateView = view.findViewById(R.id.date_start);
        endDateView = view.findViewById(R.id.time_end);
        startDateView.setDate(scheduledTime);
        endDateView.setDate(scheduledTime);
        ViewUtils.SetOnClick(startDateView, this::pickDate);
        ViewUtils.SetOnClick(endDateView, new ReserveSendClickListener(this));
    }

    public static void okFromRefSend(BKDialogReserveSend dialog) {
        dialog.performClickOk();
    }
}
