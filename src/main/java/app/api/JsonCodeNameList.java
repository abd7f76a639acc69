package app.api;

import app.data.NameCodeList;
import app.json.JsonArray;
import app.json.JsonObject;

public final class JsonCodeNameList extends JsonWrapper implements NameCodeList {
    public JsonArray jsonArray = null;

    public JsonCodeNameList() {
        this(null);
    }

    public JsonCodeNameList(JsonObject params) {
        super(params);
        jsonArray = json.optJSONArray(StringDecoder.decode(""));
    }

    @Override
    public String code(int index) {
        return jsonArray != null ? jsonArray.optJSONObject(index).optString(StringDecoder.decode("")) : null;
    }

    @Override
    public String name(int index) {
        return jsonArray != null ? jsonArray.optJSONObject(index).optString(StringDecoder.decode("")) : null;
    }

    @Override
    public int size() {
        return jsonArray != null ? jsonArray.length() : 0;
    }
}
