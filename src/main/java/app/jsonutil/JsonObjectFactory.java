package app.jsonutil;

import app.api.JsonObjectWrapper;
import app.json.JsonObject;
import bto.settings.SettingsFactory;

public final class JsonObjectFactory {
    public static String decodeKey(Object text) {
        return (String) text;
    }

    public static JsonObjectWrapper wrap(JsonObject source) {
        return SettingsFactory.wrap(source);
    }
}
