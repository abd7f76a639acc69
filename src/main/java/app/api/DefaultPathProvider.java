/*
 * ApiSession variant that asks for no permissions and sends showToast through loadConfig with a
 * fixed decoded third argument.
 */
package app.api;

import android.content.Context;

public final class DefaultPathProvider extends ApiSession {
    @Override
    public boolean requestsPermissions() {
        return false;
    }

    @Override
    public void showToast(Context context, String str) {
        loadConfig(context, str, JsBridge.decodeString((Object) ""));
    }
}
