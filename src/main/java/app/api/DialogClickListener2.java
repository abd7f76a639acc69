/*
 * On click, builds a confirmation dialog from the view call's page object and the callConfirm
 * text, attaches a listener that runs before OK is handled, and shows the dialog.
 */
package app.api;

import android.view.View;

import bto.y4.RecodeItem;
import app.config.ResourceIds;
import bto.d5.ViewCall;

public class DialogClickListener2 implements View.OnClickListener {

    public final ViewCall call;

    public DialogClickListener2(ViewCall obj) {
        this.call = obj;
    }

    @Override
    public void onClick(View v) {
        final RecodeItem recodeitem = new RecodeItem( ViewCall.getPageObject(call), ResourceIds.Texts.callConfirm );
        recodeitem.setOnBeforeEventClickOk( new CallViewClickListener(this, recodeitem) );
        recodeitem.show();
    }

}
