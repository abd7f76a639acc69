/*
 * Confirms the offer dialog on click by finishing it with the OK result code.
 */
package app.api;

import android.view.View;

import app.client.api.ResultCode;
import bto.dialog.UIOfferConfirm;

public class OfferConfirmClickListener2 implements View.OnClickListener {
    public final UIOfferConfirm confirm;

    public OfferConfirmClickListener2(UIOfferConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onClick(View view) {
        confirm.finishWithChoice(ResultCode.OK);
    }
}
