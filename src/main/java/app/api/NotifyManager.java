package app.api;

import android.content.Context;
import android.webkit.CookieManager;

public final class NotifyManager {

    private static NotifyManager instance = null;

    private final CookieManager cookies;

    private NotifyManager() {
        cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
    }

    public static void init(Context context) {
        getInstance(context);
    }

    public static synchronized NotifyManager getInstance(Context context) {
        if (instance == null) {
            instance = new NotifyManager();
        }
        return instance;
    }

    public void send(String url, String name, Object value) {
        cookies.setCookie(url, name + "=" + value);
    }

    public void clear() {
        cookies.removeAllCookies(null);
    }
}
