package app.api;

import androidx.annotation.NonNull;

import app.client.api.AdType;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallerList;
import app.state.BKCallbackListener;
import bto.contact.ContactData;
import bto.item.BKItemContactTree;
import bto.y4.BKDialogMember;

public class MemberLoadTask extends BKCallbackListener {
    public final BKDialogMember dialog;
    public final ContactData result = new ContactData();

    public MemberLoadTask(BKDialogMember dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        CallerList list = api.contact.list(new AdType[]{AdType.LOCAL, AdType.SERVER});
        for (int i = 0; i < list.size(); i++) {
            BKItemContactTree item = new BKItemContactTree(null, list.typedData(i));
            if (dialog.query == null || dialog.query.length() == 0 || item.match(dialog.query) != 0) {
                result.addLast(item);
            }
        }
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult login) {
        dialog.adapter.addLast(result);
        dialog.adapter.notifyDataSetChanged();
    }
}
