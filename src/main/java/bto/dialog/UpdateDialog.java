package bto.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.api.ConfirmBottomSheet;
import app.api.ViewUtils;
import app.page.Page;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.res.R;

/**
 * Asks to update the app to the published version; the listeners set on it open the store or close the app.
 */
public class UpdateDialog extends ConfirmBottomSheet {

    private final String url;

    public UpdateDialog(@NonNull Page page, @Nullable String url) {
        super(page, R.layout.dialog_update);
        this.url = url;
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.SetText((TextView) view.findViewById(R.id.update_url), url, View.GONE);
    }
}
