package app.api;

import static org.junit.Assert.assertEquals;

import app.client.api.AdType;
import app.client.api.ModeCode;
import app.client.api.MsgKind;
import app.client.api.PhoneType;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

// Field names are hidden in this build (their decoders return ""), so every field reads the key "".
public class JsonRecordTest {
    private static JsonObjectWrapper row(Object value) {
        return new JsonObjectWrapper().put("", value);
    }

    @Test
    public void codeFieldsMapToTheirConstants() {
        assertEquals(AdType.SMS, new CallLogEntry(row(String.valueOf(AdType.SMS.code()))).adtype());
        assertEquals(MsgKind.MMS, new CallLogEntry(row(String.valueOf(MsgKind.MMS.value()))).kind());
        assertEquals(ModeCode.TEXT, new CallLogEntry(row(String.valueOf(ModeCode.TEXT.ordinal()))).mode());
        assertEquals(PhoneType.FAX, new JsonCallRecord(row(String.valueOf(PhoneType.FAX.getCode()))).kind());
        assertEquals(42, new CallLogEntry(row("42")).count());
        assertEquals(4294967296L, new CallLogEntry(row("4294967296")).adseqno());

        CallLogEntry unknown = new CallLogEntry(row("x"));
        assertEquals(AdType.NONE, unknown.adtype());
        assertEquals(MsgKind.NORMAL, unknown.kind());
        assertEquals(ModeCode.UNKNOWN, unknown.mode());
        assertEquals(0, unknown.count());
    }

    @Test
    public void typeARecordIsMadeWithReadsBack() {
        assertEquals(AdType.SMS, RecordKey.create(9, AdType.SMS).type());
        assertEquals(AdType.SMS, new AccountRecord(AdType.SMS).type());
    }

    @Test
    public void valuesPutInARecordWriteOutAsJson() {
        JsonList list = new JsonList();
        list.add(new JsonObjectWrapper("{\"a\":\"1\",\"b\":\"2\"}"));
        list.add(new JsonObjectWrapper());
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("k", Arrays.asList(true, null));
        map.put("gone", null);
        JsonWrapper record = new JsonWrapper(null);
        record.putNullable("rows", list);
        record.put2("rate", 2.0);
        record.put2("ids", new long[] {1, 2});
        record.put2("map", map);

        assertEquals("{\n"
                + "  \"rows\": [\n    {\n      \"a\": \"1\",\n      \"b\": \"2\"\n    },\n    {}\n  ],\n"
                + "  \"rate\": 2,\n"
                + "  \"ids\": [\n    1,\n    2\n  ],\n"
                + "  \"map\": {\"k\": [\n    true,\n    null\n  ]}\n"
                + "}", record.toStringIndented(2));
        assertEquals("2,\"x\",{\"k\":[true,null]},[1,2],null",
                new JsonArray(Arrays.asList(2.0, "x", map, new int[] {1, 2}, null)).join(","));
    }
}
