package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import app.page.Page;
import bto.config.R;

/**
 * Asks to confirm an action; the ok listener runs it and the dialog closes when the action is done.
 */
public class RecodeItem extends ConfirmBottomSheet {

    @StringRes
    public final int messageId;

    public RecodeItem(@NonNull Page page, @StringRes int messageId) {
        super(page, R.layout.dialog_confirm);
        this.messageId = messageId;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.SetText((TextView) view.findViewById(R.id.text_message), messageId);
    }

    public void onDone() {
        performClickOk();
    }

    public void onComplete() {
        performClickOk();
    }

    public void onLoaded() {
        performClickOk();
    }
}
