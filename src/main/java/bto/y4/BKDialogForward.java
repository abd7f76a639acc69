/*
 * Bottom-sheet dialog that shows values from a ServiceSettings and submits them on OK. Both phone
 * numbers are shown as text, and the recvchange flag decides which of two sections is visible; in
 * the U5 case, the stored recvmin minutes pick the spinner row. Pressing OK runs a ForwardTask
 * through LBKSession and waits for it to execute.
 */
package bto.y4;

import app.api.ConfirmBottomSheet;
import app.api.ForwardTask;
import app.api.ViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.data.ServiceSettings;
import app.page.Page;
import app.config.ResourceIds;
import app.page.inject.LBKSession;
import app.widget.BViewSpinner;
import app.widget.FontTextView;

import android.os.Bundle;
import android.view.View;

public class BKDialogForward extends ConfirmBottomSheet {
    public BKDialogForward(Page parent, ServiceSettings info) {
        super(parent, ResourceIds.Layouts.S);
        this.info = info;
    }

    // data

    public ServiceSettings info;

    public FontTextView telnumView = null;

    public FontTextView recvtelView = null;

    public BViewSpinner minSpinner = null;

    // on create

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        telnumView = (FontTextView) rootView.findViewById(ResourceIds.Ids.Bb);
        recvtelView = (FontTextView) rootView.findViewById(ResourceIds.Ids.yb);
        minSpinner = (BViewSpinner) rootView.findViewById(ResourceIds.Ids.P9);

        ViewUtils.SetText(telnumView, info.telnum());
        ViewUtils.SetText(recvtelView, info.recvtel());

        // Only recvchange 0 shows section U5 and sets the spinner; any other value shows e6 and
        // leaves the spinner untouched.
        if (0 == info.recvchange()) {
            ViewUtils.SetShow(rootView.findViewById(ResourceIds.Ids.U5), View.VISIBLE);
            ViewUtils.SetShow(rootView.findViewById(ResourceIds.Ids.e6), View.GONE);

            // Minutes map to spinner positions: 0→0, 10→1, 15→2, 20→3. Any other value matches no
            // case, so the spinner keeps its current selection.
            switch (info.recvmin()) {
                case 0:
                    minSpinner.setSelection(0);
                    break;
                case 10:
                    minSpinner.setSelection(1);
                    break;
                case 15:
                    minSpinner.setSelection(2);
                    break;
                case 20:
                    minSpinner.setSelection(3);
                    break;
            }
        } else {
            ViewUtils.SetShow(rootView.findViewById(ResourceIds.Ids.U5), View.GONE);
            ViewUtils.SetShow(rootView.findViewById(ResourceIds.Ids.e6), View.VISIBLE);
        }
    }

    // on event

    @Override
    public void onBeforeEventClickOk(View v) {
        // This override does not call performClickOk itself; clickOk and clickCancel below let
        // other code finish the dialog.
        LBKSession.DoSession(mPage, new ForwardTask(this), false).waitForExecute();
    }

    // extra

    public static void clickCancel(BKDialogForward dialog) {
        dialog.performClickCancel();
    }

    public static void clickOk(BKDialogForward dialog) {
        dialog.performClickOk();
    }
}
