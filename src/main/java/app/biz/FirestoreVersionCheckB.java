package app.biz;

import app.api.ConfirmBottomSheet;

import bto.annotation.NonNull;
import app.constants.StringKeys;
import bto.dialog.UpdateDialog;
import bto.tasks.OnCompleteListener;
import bto.tasks.Task;
import app.resource.ReflectHelper;

import com.pelrozo.olleh.biz.BizMainActivity;
import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;

public class FirestoreVersionCheckB implements OnCompleteListener<DocumentSnapshot> {
    public final BizMainActivity activity;

    public FirestoreVersionCheckB(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
        Map<String, Object> versionInfo;
        long major = -1;
        String host = null;
        boolean keep = false;
        if (task.isSuccessful()) {
            final DocumentSnapshot document = task.getResult();
            if (document.exists()
                    && (versionInfo = document.getData()) != null) {
                StringKeys.Messages keys = null;
                major = ReflectHelper.Companion.readLong(versionInfo.get(keys.pathSuffix), -1);
                host = ReflectHelper.Companion.readString(versionInfo.get(keys.urlBase));
                // a published version above 10104 asks for an update
                keep = (major > 10104);
            }
        }

        if (keep) {
            activity.hideLoading();
            ConfirmBottomSheet dialog = new UpdateDialog(activity.mainContext, host);
            dialog.setOnOk(new OpenStoreIntentB(this));
            dialog.setOnCancel(new EnableHandlerB(this));
            dialog.show();
        } else {
            activity.runStep(15728656, activity.mainContext);
        }

    }
}
