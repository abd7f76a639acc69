/*
 * Confirmation dialog that starts a local file sync once the user presses OK. OK first checks a
 * runtime permission: if it is granted, requestSession runs at once; otherwise the framework asks
 * for the permission, with a SyncDialogCallback bound to this dialog. requestSession loads the
 * stored settings and hands a LocalSyncTask to LBKSession. The static helpers expose
 * requestSession and the OK and cancel click actions to code outside the class.
 */
package bto.y4;

import app.api.AppRuntimeException;
import app.api.DefaultPageView;
import app.api.ExtrasChecker;
import app.api.LocalSyncTask;
import app.api.SyncDialogCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import app.page.Page;
import app.page.SessionMode;
import app.config.ResourceIds;
import app.page.inject.CloudConfig;
import app.page.inject.LBKSession;
import app.state.BKSettings;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

public class BKDialogConfirmLocalSync extends DefaultPageView {
    public BKDialogConfirmLocalSync(Page parent) {
        super(parent, null, ResourceIds.Layouts.H);
    }

    private void requestSession() {
        // 로컬파일 동기화
        BKSettings settings = CloudConfig.load(getContext());
        // Settings are read on every call rather than kept in a field, and the task gets both this
        // dialog and those settings.
        LBKSession.DoApi(mPage, new LocalSyncTask(this, settings), SessionMode.DEFAULT);
    }

    // on create

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
    }

    // on event

    @Override
    public void onBeforeEventClickOk(View v) {
        int permcode = PermissionChecker.checkSelfPermission(getContext(), AppRuntimeException.unscramble(""));

        // Only an already granted permission starts the sync directly; any other PermissionChecker
        // result goes through the framework's request flow instead.
        if (permcode == PackageManager.PERMISSION_GRANTED) {
            requestSession();
        } else {
            mPage.getFramework().requestPermissionWithCallback(mPage, ExtrasChecker.decodeText(""), getString(ResourceIds.Strings.g2), new SyncDialogCallback(this));
        }
    }

    // extra

    public static void clickCancel(BKDialogConfirmLocalSync dialog) {
        dialog.performClickCancel();
    }

    public static void clickOk(BKDialogConfirmLocalSync dialog) {
        dialog.performClickOk();
    }

    /**
     * runSync and doRequest both call requestSession directly, so either one starts the sync
     * without the permission check.
     */
    public static void runSync(BKDialogConfirmLocalSync dialog) {
        dialog.requestSession();
    }

    public static void doRequest(BKDialogConfirmLocalSync dialog) {
        dialog.requestSession();
    }
}
