package app.api;

import android.os.Bundle;

public final class BundleConverter {

    public static JsonObjectWrapper bundleToMap(Bundle bundle) {
        JsonObjectWrapper map = new JsonObjectWrapper();
        for (String key : bundle.keySet()) {
            map.put(key, JsonObjectWrapper.wrap(bundle.get(key)));
        }
        return map;
    }
}
