package app.api;

import app.json.JsonObject;
import app.page.PageFramework;
import app.page.PageWebView;

public final class PageEventHelper {

    public static String decode(Object value) {
        return (String) value;
    }

    public static void postStringDataEvent(PageFramework page, PageWebView view, String pageId, JsonObject data) {
        if (view != null && view.isPageLoaded()) {
            view.evaluate(String.format(decode(""), pageId, data));
        }
    }
}
