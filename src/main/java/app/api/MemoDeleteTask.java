/*
 * Background task that deletes the memo's record through the service. On success it shows a toast,
 * closes the memo page with DELETED state and the record, then notifies the callback. onSuccess
 * reads result2 and state set by onBackground, so it depends on running after it.
 */
package app.api;

import bto.app.R;
import app.args.PageArgs;
import bto.y4.RecodeItem;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.client.api.SeqResult;
import androidx.annotation.NonNull;
import bto.d5.EditMemo;
import app.state.BKCallbackListener;
import app.state.SmsSendParams;

public class MemoDeleteTask extends BKCallbackListener {

    public final EditMemo memo;
    public final RecodeItem callback;
    public SmsSendParams state = SmsSendParams.NONE;
    public SeqResult result2 = null;

    public MemoDeleteTask(EditMemo memo, RecodeItem callback) {
        super();
        this.memo = memo;
        this.callback = callback;
    }

    @Override
    public void onBackground(@NonNull PushManager service)  {

        // With no record, no request is made, result2 stays null and onSuccess does nothing.
        if (memo.record != null) {
            result2 = service.memo.doDelete(memo.record.callseqno(), memo.record.seqno());
            state = SmsSendParams.DELETED;
        }
    }

    @Override
    public void onSuccess(ResultCode rc, LoginResult info) {

        // Success is judged by result2's own code, not by the rc argument.
        if (result2!=null && result2.code()==ResultCode.SUCCESS) {
            ToastUtils.showToastRes(EditMemo.getContext(memo), R.string.memo_deleted);

            EditMemo.getPage(memo).closePage(PageArgs.of(state, memo.record, memo.extra));
            if (callback != null)
                callback.onComplete();
        }
    }
}
