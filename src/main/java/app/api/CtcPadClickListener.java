package app.api;

import android.view.View;

import app.args.OpenPage;
import bto.d5.ViewCallPadCtc;

public class CtcPadClickListener implements View.OnClickListener {
    public final ViewCallPadCtc pad;

    public CtcPadClickListener(ViewCallPadCtc pad) {
        this.pad = pad;
    }

    @Override
    public void onClick(View view) {
        if (pad.dialBuffer.length() > 0) {
            OpenPage.showCallCtcDialog(pad.mPage, pad.dialBuffer.toString(), pad.selectedContact, null);
        }
    }
}
