package app.api;

import app.codec.StringCodec;
import app.data.BodyList;
import app.json.JsonArray;
import app.json.JsonObject;

public final class JsonBackedList extends JsonWrapper implements BodyList {
    public JsonArray jsonArray=null;
    public JsonBackedList()
    {
        this(null);
    }
    public JsonBackedList(JsonObject params) {
        super(params);
        if(json.has(StringCodec.decode(""))) {
            JsonObject content= json.getJSONObject(MessageStack.unmask(""));
            jsonArray=content.optJSONArray(StringCodec.decode(""));
        }
    }

    @Override
    public String body(int index) {
        return jsonArray!=null ? jsonArray.optJSONObject(index).optString(MessageStack.unmask("")) : null;
    }

    @Override
    public String code(int index) {
        return jsonArray!=null ? jsonArray.optJSONObject(index).optString(MessageStack.unmask("")) : null;
    }

    @Override
    public int size() {
        return jsonArray!=null ? jsonArray.length() : 0;
    }
}
