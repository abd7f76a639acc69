/*
 * Loads memo entries and contact data for a ViewMemo, then binds them. onBackground fills a
 * MemoBuffer from the memo list for memoTitle, sets memoItem and appends the buffer to the
 * adapter; onSuccess passes memoItem to contactLayout.bind and refreshes the adapter, so it reads
 * what onBackground stored.
 */
package app.api;

import app.args.PageArgs;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.MenuList;
import app.memo.MemoBuffer;
import bto.d5.ViewMemo;
import app.state.BKCallbackListener;

import androidx.annotation.NonNull;

public class ContactViewUpdater extends BKCallbackListener {
    public final ViewMemo memo;
    public final PageArgs.Provider source;

    public ContactViewUpdater(ViewMemo memo, PageArgs.Provider contactMemo) {

        this.memo = memo;
        this.source = contactMemo;
    }

    @Override
    public void onBackground(@NonNull PushManager pushManager) {
        MemoBuffer memoBuffer = new MemoBuffer();
        MenuList menuList = pushManager.memo.list(0, -1, this.memo.memoTitle, null);

        for (int i = 0; i < menuList.size(); i++) {
            memoBuffer.add(menuList.data(i), null);
        }

        PageArgs.Lookup arg = this.source.getLookup();
        // A positive contact id looks the contact up by id and type; zero or a negative id falls
        // back to a search that uses memoTitle as the number.
        if (arg.contactId() > 0) {
            this.memo.memoItem = pushManager.contact.data(arg.contactId(), arg.type());
        } else {
            this.memo.memoItem = pushManager.contact.findByNumberOne(this.memo.memoTitle);
        }

        this.memo.memoAdapter.addLast(memoBuffer);
    }

    @Override
    public void onSuccess(ResultCode resultCode, LoginResult data) {
        this.memo.contactLayout.bind(
                ViewMemo.getPage(this.memo),
                this.memo.memoTitle,
                this.memo.memoItem,
                ViewMemo.getFuncFlag3(this.memo)
        );
        this.memo.memoAdapter.notifyDataSetChanged();
    }
}
