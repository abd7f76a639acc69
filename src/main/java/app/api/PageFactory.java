package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.json.JsonObject;
import app.page.PageOption;

public final class PageFactory {

    public static BasePage fromJson(JsonObject source) {
        return new BasePage(source) {
            @Override
            public Class<?> getPageModule() {
                try {
                    return Class.forName(getString(StringPool.decode("")));
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            public Intent getPageIntent(Context context) {
                Class<?> module = getPageModule();
                if (module == null || !Activity.class.isAssignableFrom(module)) return null;
                return new Intent(context, module).putExtras(toBundle());
            }
        };
    }

    public static BasePage copyPage(PageOption page) {
        return page != null ? fromJson(((BasePage) page).data) : null;
    }
}
