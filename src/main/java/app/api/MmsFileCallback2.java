/*
 * Handles a result for the MMS file dialog. Code 0 goes on to picking with the stored view; any
 * other code shows the mms_file_error toast and cancels the dialog.
 */
package app.api;

import android.view.View;

import app.config.ResourceIds;
import bto.y4.BKDialogMmsFile;
import app.page.ResultListener;

public class MmsFileCallback2 implements ResultListener {

    public final BKDialogMmsFile file;
    public final View v;

    public MmsFileCallback2(BKDialogMmsFile file, View v) {
        this.file = file;
        this.v = v;
    }

    @Override
    public void on(String resultMsg, int resultCode) {
        // resultMsg is not used; only the code decides the branch.
        if (resultCode == 0) {
            BKDialogMmsFile.pickFromRef(file, v);
        } else {
            ToastUtils.showToastRes(file.getContext(), ResourceIds.string.mms_file_error);
            BKDialogMmsFile.cancelFromRef(file);
        }
    }
}
