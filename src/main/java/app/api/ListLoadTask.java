package app.api;

import androidx.annotation.NonNull;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.page.Page;
import app.state.BKCallbackListener;
import bto.e5.BKListPageLoader;
import bto.item.StringDecoder;
import bto.list.ItemListAdapter;

public class ListLoadTask extends BKCallbackListener {
    public final BKListPageLoader loader;
    public final BKListPageLoader.LoadCallback callback;
    public final Page page;
    public final StringDecoder items = new StringDecoder();
    public int next = -1;

    public ListLoadTask(BKListPageLoader loader, BKListPageLoader.LoadCallback callback, Page page) {
        this.loader = loader;
        this.callback = callback;
        this.page = page;
    }

    @Override
    public void onBackground(@NonNull PushManager api) {
        if (loader.isLoadable()) {
            next = loader.list(api, BKListPageLoader.getPage(loader), BKListPageLoader.LIST_MAX,
                    BKListPageLoader.getSearchKeyword(loader), items);
        }
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        ItemListAdapter adapter = BKListPageLoader.getAdapter(loader);
        adapter.addLast(items);
        BKListPageLoader.setPage(loader, next);
        BKListPageLoader.setLoadable(loader, next > 0);
        adapter.notifyDataSetChanged();
        loader.complete();
        if (callback != null) {
            callback.on();
        }
    }
}
