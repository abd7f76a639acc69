package app.biz;

import app.constants.Messages;
import app.update.UpdateDialog;
import app.resource.ResourceUtil;
import bto.h.o0;
import bto.y7.f;
import bto.y7.m;

import com.pelrozo.olleh.biz.BizMainActivity;

import java.util.Map;

public class VersionCheckListener2 implements f<com.google.firebase.firestore.f> {
    public final BizMainActivity activity;

    public VersionCheckListener2(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@o0 m<com.google.firebase.firestore.f> reply) {
        boolean isNeed = false;
        String strDesc = null;

        if (reply.v()) {
            com.google.firebase.firestore.f doc = reply.r();
            if (doc.d()) {
                Map<String, Object> data = doc.q();
                if (data != null) {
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
            activity.hideProgress();

            UpdateDialog dialog = new UpdateDialog(activity.mActivity, strDesc);
            dialog.setOnOk(new StoreLaunchListenerB(this));
            dialog.setOnCancel(new EnableListener8(this));
            dialog.show();
        } else {
            activity.dispatchState(15728656, activity.mActivity);
        }
    }
}
