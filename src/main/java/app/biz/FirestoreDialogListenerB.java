package app.biz;

import app.api.ConfirmBottomSheet;

import bto.annotation.NonNull;
import app.constants.Messages;
import bto.dialog.VersionConfirmDialog;
import bto.tasks.CompleteListener;
import bto.tasks.RpcResponse;
import app.resource.ReflectHelper;

import com.pelrozo.olleh.biz.BizMainActivity;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public class FirestoreDialogListenerB implements CompleteListener<DocumentSnapshot> {
    public final BizMainActivity host;

    public FirestoreDialogListenerB(BizMainActivity host) {
        this.host = host;
    }

    @Override
    public void onComplete(@NonNull RpcResponse<DocumentSnapshot> task) {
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
            host.dismissProgress();
            ConfirmBottomSheet dialog = new VersionConfirmDialog(host.extras, deploy);
            dialog.setOnOk(new OpenStoreListener(this));
            dialog.setOnCancel(new SessionStarter(this));
            dialog.show();
        } else {
            host.postEvent(15728656, host.extras);
        }
    }
}
