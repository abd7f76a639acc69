package app.api;

import app.data.CallEvent;
import app.json.JsonObject;

public final class CallRecord2 extends JsonWrapper implements CallEvent {

    public CallRecord2(JsonObject json) {
        super(json);
    }

    @Override
    public String callee() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String caller() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String calletime() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String callid() { return json.optString(StringDecoder.decode("")); }

    @Override
    public long callseqno() { return json.optLong(StringDecoder.decode("")); }

    @Override
    public String callstime() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String custnb() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String filename() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String filepath() { return json.optString(StringDecoder.decode("")); }

    @Override
    public long id() { return json.optLong(StringDecoder.decode("")); }

    @Override
    public String recoetime() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String recostime() { return json.optString(StringDecoder.decode("")); }

    @Override
    public String seq() { return json.optString(StringDecoder.decode("")); }

    @Override
    public long source() { return json.optLong(StringDecoder.decode("")); }

    @Override
    public long type() { return json.optLong(StringDecoder.decode("")); }
}
