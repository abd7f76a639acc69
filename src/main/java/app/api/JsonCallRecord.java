package app.api;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;
import app.data.PhoneRecord;

public class JsonCallRecord implements PhoneRecord { 

    public JsonCallRecord(JsonObject j) { json = j; } 
    public JsonObject json;

    @Override
    public long adseqno(){ return json.optLong(JsonWriter.writeValue("")); } 
    @Override
    public long apseqno(){ return json.optLong(KeyNames.decodeString("")); }       

    @Override
    public String udate(){ return json.optString(JsonWriter.writeValue("")); }
    @Override
    public String idate(){ return json.optString(JsonWriter.writeValue("")); } 

    @Override
    public PhoneType kind(){ return PhoneType.fromCode(json.optString(KeyNames.decodeString(""))); }         
    @Override
    public String number(){ return json.optString(KeyNames.decodeString("")); } 
    @Override
    public AdType type(){ return AdType.CALL; } 
    @Override
    public ModeCode mode(){ return ModeCode.DEFAULT; }
}
