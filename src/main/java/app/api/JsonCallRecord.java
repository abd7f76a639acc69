/*
 * Presents a JSON object as a PhoneRecord, reading each field from it on every call. Type is
 * always CALL and mode always DEFAULT. Missing keys yield the JsonObject opt defaults.
 */
package app.api;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.PhoneType;
import app.data.PhoneRecord;
import app.json.JsonObject;

public class JsonCallRecord implements PhoneRecord { 

    public JsonCallRecord(JsonObject j) { json = j; } 
    /**
     * Public and shared, so any change to it shows in every getter and in toJson, which returns
     * this same object.
     */
    public JsonObject json;

    @Override
    public long adseqno(){ return json.optLong(JsonWriter.decode("")); } 
    @Override
    public long apseqno(){ return json.optLong(KeyNames.decodeString("")); }       

    @Override
    public String udate(){ return json.optString(JsonWriter.decode("")); }
    @Override
    public String idate(){ return json.optString(JsonWriter.decode("")); } 

    @Override
    public PhoneType kind(){ return PhoneType.fromCode(json.optString(KeyNames.decodeString(""))); }         
    @Override
    public String number(){ return json.optString(KeyNames.decodeString("")); } 
    @Override
    public AdType type(){ return AdType.CALL; } 
    @Override
    public ModeCode mode(){ return ModeCode.DEFAULT; }

    /**
     * Matches the pattern against number().
     */
    public boolean matches(String pattern, boolean isJamo){ return app.util3.BytoSearch.matchesJamo(pattern, number(), isJamo); }
    public JsonObject toJson(){ return json; }
}
