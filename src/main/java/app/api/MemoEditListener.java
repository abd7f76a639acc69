package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import app.page.inject.LBKSession;
import bto.d5.EditMemo;

public class MemoEditListener implements DialogListener {
    public final MemoClickListener owner;
    public final TextDialog dialog;

    public MemoEditListener(MemoClickListener owner, TextDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void on(DialogControl control) {
        LBKSession.DoApi(EditMemo.getPage(owner.memo), new MemoDeleteTask(owner.memo, null));
        dialog.performClickOk();
    }
}
