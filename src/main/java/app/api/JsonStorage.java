package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import app.json.JsonObject;
import app.page.Storage;

public class JsonStorage implements Storage {

    public final AbstractAuthProvider provider;
    public JsonObjectWrapper data;

    public JsonStorage(AbstractAuthProvider provider) {
        this(provider, new JsonObjectWrapper());
    }

    public JsonStorage(@NonNull AbstractAuthProvider provider, JsonObjectWrapper param) {
        this.provider = provider;
        this.data = param;
    }

    @Override
    public String get(@NonNull String key) {
        return this.data.optString(key);
    }

    @Override
    public boolean has(@NonNull String key) {
        return this.data.has(key);
    }

    public void putString(@NonNull String key, String value) {
        this.data.put(key, value);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        this.data.put(key, value);
    }

    @Override
    public boolean is(@NonNull String key) {
        return this.data.optBoolean(key);
    }

    @Override
    public void remove(@NonNull String key) {
        if (this.data != null) {
            this.data.remove(key);
        }
    }

    @Override
    public void save(@NonNull Context context) {
        AbstractAuthProvider.storeValues(provider, context, data.toString());
    }

    @Override
    public @NonNull JsonObject toObject() {
        return data;
    }

}
