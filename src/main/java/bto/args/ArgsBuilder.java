package bto.args;

import app.api.JsonObjectWrapper;
import app.args.PageArgs;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import app.state.SmsSendParams;

public class ArgsBuilder {
    private final WritableJsonObject json;

    public ArgsBuilder(SmsSendParams action) {
        this.json = new JsonObjectWrapper().put(PageArgs.KEY_ACTION, String.valueOf(action));
    }

    public ArgsBuilder put(String key, Object value) {
        this.json.put(key, value);
        return this;
    }

    public JsonObject build() {
        return this.json;
    }
}
