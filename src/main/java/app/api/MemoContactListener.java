/*
 * Contact-change listener for a ViewMemo: on each change it clears the page result of the memo's
 * contact layout and sets the memo layout's page result to the SMS target with page type MEMO.
 */
package app.api;

import app.args.PageArgs;
import app.data.CallerInfo;
import app.state.PageType;
import app.state.SmsSendParams;
import bto.d5.ViewMemo;

import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class MemoContactListener implements BKViewContactLayout.ContactChangeListener {
    public final ViewMemo memo;

    public MemoContactListener(ViewMemo memo) {
        this.memo = memo;
    }

    @Override
    public void on(SmsSendParams params, String number, CallerInfo contact) {
        ViewMemo.getContactLayout(memo).emptyPageResult();
        ViewMemo.getMemoLayout(memo).setPageResult(PageArgs.of(SmsSendParams.TARGET, PageType.MEMO));
    }
}
