/*
 * Two-step service join dialog. If a text is supplied, the first step shows it in contentLayout
 * with OK enabled. Pressing OK then disables the button and slides that layout out to the left
 * over 300 ms, and JoinDialogAnimListener receives the animation events. With no text, the dialog
 * opens straight on altLayout with OK disabled. In that step OK only completes when the check box
 * is ticked, and a SvcJoinCheckListener watches the box in both cases.
 */
package bto.y4;

import app.api.DefaultPageView;
import app.api.JoinDialogAnimListener;
import app.api.SvcJoinCheckListener;
import app.api.ViewUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;
import app.config.ResourceIds;
import app.widget.BytoButton2;
import app.widget.BytoCheckBox;
import app.widget.FontTextView;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

public class BKDialogConfirmSvcJoin extends DefaultPageView {
    public BKDialogConfirmSvcJoin(Page parent, String text) {
        super(parent, null, ResourceIds.Layouts.O);
        this.text2 = text;
    }

    // data

    public String text2;

    public BytoCheckBox checkBox = null;

    public FontTextView textView = null;

    public LinearLayout contentLayout = null;

    public LinearLayout altLayout = null;

    // on create

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        textView = rootView.findViewById(ResourceIds.Ids.Fb);
        contentLayout = rootView.findViewById(ResourceIds.Ids.V5);
        altLayout = rootView.findViewById(ResourceIds.Ids.A5);
        checkBox = rootView.findViewById(ResourceIds.Ids.X2);

        // The visibility chosen here decides which branch of onBeforeEventClickOk runs later,
        // because that method tests visibility and not the text.
        if (null != text2) {
            ViewUtils.SetShow(contentLayout, View.VISIBLE);
            ViewUtils.SetShow(altLayout, View.GONE);

            textView.setText(text2);
            getOkButton(this).setEnabled(true);
        } else {
            ViewUtils.SetShow(contentLayout, View.GONE);
            ViewUtils.SetShow(altLayout, View.VISIBLE);

            getOkButton(this).setEnabled(false);
        }

        // listener
        checkBox.setOnCheckedChangeListener(new SvcJoinCheckListener(this));
    }

    // on event

    @Override
    public void onBeforeEventClickOk(View v) {
        if (View.VISIBLE == contentLayout.getVisibility()) {
            // OK is disabled before the slide starts, so a second tap while contentLayout is still
            // visible cannot start the animation again.
            getOkButton(this).setEnabled(false);

            // Translating by the negative width moves the layout fully off the left edge; for
            // example, a 1080 px wide layout ends at translationX -1080.
            contentLayout.animate().translationX(-contentLayout.getWidth()).setDuration(300).setListener(new JoinDialogAnimListener(this));
        }
        else if (View.VISIBLE == altLayout.getVisibility()) {
            // With the box unticked, OK does nothing here and performClickOk is not reached.
            if (checkBox.isChecked()) {
                performClickOk();
            }
        }
    }

    // extra

    public static BytoButton2 getOkButtonForJoin(BKDialogConfirmSvcJoin dialog) {
        return dialog.mViewButtonOk;
    }

    public static BytoButton2 getOkButton(BKDialogConfirmSvcJoin dialog) {
        return dialog.mViewButtonOk;
    }
}
