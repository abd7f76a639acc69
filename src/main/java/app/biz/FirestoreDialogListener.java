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

public class FirestoreDialogListener implements OnCompleteListener<DocumentSnapshot> {
    public final BizMainActivity host;

    public FirestoreDialogListener(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        boolean update = false;
        String deploy = null;
        if (task.isSuccessful()) {
            DocumentSnapshot document = task.getResult();
            if (document.exists()) {
                Map<String, Object> data = document.getData();
                if (data != null) {
                    long itemCount = ReflectHelper.readLong(data.get(Messages.pathSuffix), -1);
                    deploy = ReflectHelper.readString(data.get(Messages.urlBase));
                    update = itemCount > 10104;
                }
            }
        }

        if (update) {
            host.closeAllDialogs();
            ConfirmBottomSheet dialog = new UpdateDialog(host, deploy);
            dialog.setOnOk(new OpenAppSettingsListener(this));
            dialog.setOnCancel(new SessionRefreshListenerA(this));
            dialog.show();
        } else {
            host.sendEvent(BKMainActivity.EVENT_NEXT, host);
        }
    }
}
