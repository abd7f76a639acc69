package bto.dialog;

import app.api.OfferConfirmClickListener;
import app.api.OfferConfirmClickListener2;
import app.api.OfferConfirmDismissListener;
import app.api.ViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;

import app.client.api.ActionListener;
import app.client.api.AppContext;
import app.client.api.ResultCode;
import app.client.api.Showable;
import bto.config.R;

/**
 * Offers the service: joining needs the terms to be agreed to; the choice goes to the listener.
 */
public class UIOfferConfirm extends Dialog implements Showable {

    public final AppContext config;
    public ActionListener listener = null;
    public ResultCode choice = ResultCode.CANCEL;
    private CheckBox agreeBox = null;

    public UIOfferConfirm(Context context, AppContext config, int theme) {
        super(context, theme);
        this.config = config;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void finishWithChoice(ResultCode code) {
        this.choice = code;
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_offer_confirm);

        agreeBox = findViewById(R.id.check_agree);
        ViewUtils.SetOnClick(findViewById(R.id.button_ok), new OfferConfirmClickListener(this));
        ViewUtils.SetOnClick(findViewById(R.id.button_cancel), v -> {
            finishWithChoice(ResultCode.CANCEL);
        });
        ViewUtils.SetOnClick(findViewById(R.id.button_later), new OfferConfirmClickListener2(this));
        setOnDismissListener(new OfferConfirmDismissListener(this));
    }

    public static CheckBox getAgreeBox(UIOfferConfirm dialog) {
        return dialog.agreeBox;
    }
}
