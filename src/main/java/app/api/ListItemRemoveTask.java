/*
 * Background callback that removes several list entries. On the worker side, it calls
 * loader.remove for each index with the key of the adapter item at that index. On success, it runs
 * the load callback.
 */
package app.api;

import bto.e5.BKListPageLoader;
import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.state.BKCallbackListener;

public class ListItemRemoveTask extends BKCallbackListener {
    public final BKListPageLoader loader;
    public final int[] indexes;
    public final BKListPageLoader.LoadCallback callback;

    public ListItemRemoveTask(BKListPageLoader loader, int[] indexes, BKListPageLoader.LoadCallback callback) {
        this.loader=loader;
        this.indexes=indexes;
        this.callback=callback;
    }
    @Override
    public void onBackground(@NonNull PushManager api) {
        for(int i=0;i<indexes.length;i++) {
            // Indexes are processed in array order, and each key is read from the adapter right
            // before its own remove call.
            loader.remove(api, indexes[i], BKListPageLoader.getAdapter(loader).get(indexes[i]).getKey());
        }
    }
    @Override
    public void onSuccess(ResultCode code, LoginResult data) {
        callback.on();
    }


}
