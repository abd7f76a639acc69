package app.api;

import android.content.Context;

import bto.h.o0;
import app.json.JsonObject;
import app.page.Storage;

public class JsonStorage implements Storage {

    public final AbstractAuthProvider provider;
    public JsonObjectWrapper data;

    public JsonStorage(AbstractAuthProvider provider) {
        this(provider, new JsonObjectWrapper());
    }

    public JsonStorage(@o0 AbstractAuthProvider provider, JsonObjectWrapper param) {
        this.provider = provider;
        this.data = param;
    }

    @Override
    public String get(@o0 String key) {
        return this.data.optString(key);
    }

    @Override
    public boolean has(@o0 String key) {
        return this.data.has(key);
    }

    public void putString(@o0 String key, String value) {
        this.data.put(key, value);
    }

    public void putBoolean(@o0 String key, boolean value) {
        this.data.put(key, value);
    }

    @Override
    public boolean is(@o0 String key) {
        return this.data.optBoolean(key);
    }

    @Override
    public void remove(@o0 String key) {
        if (this.data != null) {
            this.data.remove(key);
        }
    }

    @Override
    public void save(@o0 Context context) {
        AbstractAuthProvider.storeValues(provider, context, data.toString());
    }

    @Override
    public @o0 JsonObject toObject() {
        return data;
    }

}
