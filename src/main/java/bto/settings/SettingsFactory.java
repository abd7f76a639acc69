package bto.settings;

import app.api.JsonObjectWrapper;
import app.json.JsonObject;
import app.json.WritableJsonObject;

public final class SettingsFactory {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String decodeKey(Object text) {
        return (String) text;
    }

    public static String resolve(Object text) {
        return (String) text;
    }

    public static JsonObjectWrapper create() {
        return new JsonObjectWrapper();
    }

    public static JsonObjectWrapper parse(String text) {
        return new JsonObjectWrapper(text);
    }

    public static JsonObjectWrapper copy(JsonObject source) {
        return merge(new JsonObjectWrapper(), source);
    }

    public static JsonObjectWrapper copyOf(JsonObject source) {
        return copy(source);
    }

    public static JsonObjectWrapper wrap(JsonObject source) {
        return copy(source);
    }

    public static JsonObjectWrapper toWritable(JsonObject source) {
        return copy(source);
    }

    public static <T extends WritableJsonObject> T merge(T target, JsonObject source) {
        if (source != null) {
            for (String key : source.keySet()) {
                if (!target.has(key)) {
                    target.put(key, source.opt(key));
                }
            }
        }
        return target;
    }

    public static JsonObject toJsonMap(JsonObjectWrapper json) {
        return json;
    }
}
