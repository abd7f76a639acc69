package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.OverlayPermissionCallback;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import app.page.Page;
import app.util3.TextUtil;
import bto.config.R;

/**
 * Asks for the permission to show the incoming call view over other apps.
 */
public class BKDialogOverlay extends ConfirmBottomSheet {

    public BKDialogOverlay(@NonNull Page page) {
        super(page, R.layout.dialog_overlay);
    }

    @Override
    public void onBeforeEventClickOk(View view) {
        if (Settings.canDrawOverlays(getContext())) {
            performClickOk();
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse(TextUtil.decodeText("") + getContext().getPackageName()));
        mPage.getFramework().launchIntent(intent, new OverlayPermissionCallback(this));
    }

    public static void showOverlay(BKDialogOverlay dialog) {
        dialog.performClickOk();
    }
}
