/*
 * Reads a version document from a Firestore task and either blocks startup with an update dialog
 * or lets it continue. Data from a successful, existing document supplies a version number and a
 * description. A number above 10104 closes all open dialogs and shows an UpdateDialog, with
 * StoreLaunchListener2 on OK and EnableFlagListener on cancel. A failure, a missing document, null
 * data or a number at or below 10104 sends EVENT_NEXT.
 */
package app.biz;

import app.constants.Messages;
import bto.dialog.UpdateDialog;
import app.resource.ResourceUtil;
import app.state.BKMainActivity;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelrozo.olleh.biz.BizMainActivity;

import java.util.Map;

public class VersionCheckListener2 implements OnCompleteListener<com.google.firebase.firestore.DocumentSnapshot> {
    public final BizMainActivity activity;

    public VersionCheckListener2(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<com.google.firebase.firestore.DocumentSnapshot> reply) {
        boolean isNeed = false;
        String strDesc = null;

        if (reply.isSuccessful()) {
            com.google.firebase.firestore.DocumentSnapshot doc = reply.getResult();
            if (doc.exists()) {
                Map<String, Object> data = doc.getData();
                if (data != null) {
                    // -1 is the default passed to readLong, and it never exceeds 10104. For
                    // example, 10105 shows the dialog, while 10104 or -1 sends EVENT_NEXT.
                    long appVersion = ResourceUtil.ReflectHelper.readLong(data.get(Messages.packageSuffix), -1);
                    strDesc = ResourceUtil.ReflectHelper.readString(data.get(Messages.txAll));
                    // a newer published version requires an update
                    if (appVersion > 10104L) {
                        isNeed = true;
                    }
                }
            }
        }

        if (isNeed) {
            // Open dialogs are closed first so the update dialog is the only one showing.
            activity.closeAllDialogs();

            UpdateDialog dialog = new UpdateDialog(activity, strDesc);
            dialog.setOnOk(new StoreLaunchListener2(this));
            dialog.setOnCancel(new EnableFlagListener(this));
            dialog.show();
        } else {
            activity.sendEvent(BKMainActivity.EVENT_NEXT, activity);
        }
    }
}
