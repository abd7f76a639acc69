/*
 * Reads a version document when its Firestore fetch completes and decides whether to interrupt
 * startup with an update sheet. A successful fetch of an existing document with data supplies a
 * version number and a host string. A number above 10104 closes open dialogs and shows the sheet,
 * whose OK and cancel handlers both receive this listener. Every other outcome, including a failed
 * task or a missing document, sends the next event so startup goes on.
 */
package app.biz;

import app.api.ConfirmBottomSheet;

import androidx.annotation.NonNull;
import app.constants.Messages;
import bto.dialog.UpdateDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.resource.ResourceUtil.ReflectHelper;
import app.state.BKMainActivity;

import com.pelrozo.olleh.biz.BizMainActivity;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public class FirestoreVersionCheckA implements OnCompleteListener<DocumentSnapshot> {
    public final BizMainActivity activity;

    public FirestoreVersionCheckA(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        Map<String, Object> versionInfo;
        // -1 marks "no version" and is also passed as the read fallback; it is not above 10104, so
        // it never shows the sheet.
        long major = -1;
        String host = null;
        boolean keep = false;
        if (task.isSuccessful()) {
            final DocumentSnapshot document = task.getResult();
            if (document.exists()
                    && (versionInfo = document.getData()) != null) {
                Messages keys = null;
                major = ReflectHelper.readLong(versionInfo.get(keys.pathSuffix), -1);
                host = ReflectHelper.readString(versionInfo.get(keys.urlBase));
                // a published version above 10104 asks for an update
                keep = (major > 10104);
            }
        }

        // Example: a stored value of 10105 shows the update sheet, while 10104 or the -1 fallback
        // goes straight to the next event.
        if (keep) {
            // Open dialogs are closed first so the update sheet is not shown on top of another
            // dialog.
            activity.closeAllDialogs();
            ConfirmBottomSheet dialog = new UpdateDialog(activity, host);
            dialog.setOnOk(new OpenStoreIntentA(this));
            dialog.setOnCancel(new ServiceEnableListenerC(this));
            dialog.show();
        } else {
            activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
        }

    }
}
