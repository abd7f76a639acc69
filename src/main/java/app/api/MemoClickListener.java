/*
 * On click, opens a confirm dialog on the memo's page and attaches a MemoEditListener that runs
 * before the dialog's OK click is handled.
 */
package app.api;

import android.view.View;

import app.config.ResourceIds;
import app.page.ConfirmDialog;
import bto.d5.EditMemo;

public class MemoClickListener implements View.OnClickListener {
    public final EditMemo memo;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TextDialog dialog = new TextDialog(EditMemo.getPage(this.memo), ResourceIds.Strings.memo_confirm);
        dialog.setOnBeforeEventClickOk(new MemoEditListener(this, dialog));
        dialog.show();
    }

    public MemoClickListener(EditMemo memo) {
        this.memo = memo;
    }
}
