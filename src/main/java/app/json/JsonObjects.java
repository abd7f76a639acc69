package app.json;

import androidx.annotation.NonNull;

public final class JsonObjects {
    // Returns the nested object in its writable form.
    public static JsonObject getNestedObject(WritableJsonObject json, @NonNull String key) {
        return json.getWritableJSONObject(key);
    }

    public static JsonObject optNestedObject(WritableJsonObject json, @NonNull String key) {
        return json.optWritableJSONObject(key);
    }
}
