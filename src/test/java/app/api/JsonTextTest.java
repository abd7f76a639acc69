package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class JsonTextTest {
    @Test
    public void parsedTextReadsBackAndWritesOutUnchanged() {
        String text = "[{\"name\":\"kim\",\"tel\":{\"no\":\"010\",\"n\":\"7\"},\"tags\":[\"a\",\"b\"]},{}]";
        JsonArray rows = new JsonArray(text);

        assertEquals(text, rows.toString());
        assertEquals(7, rows.getJSONObject(0).getJSONObject("tel").getInt("n"));
        Map<String, Object> tel = new HashMap<>();
        tel.put("no", "010");
        tel.put("n", "7");
        Map<String, Object> first = new HashMap<>();
        first.put("name", "kim");
        first.put("tel", tel);
        first.put("tags", Arrays.asList("a", "b"));
        assertEquals(Arrays.asList(first, new HashMap<>()), rows.toList());
    }

    @Test
    public void escapesBareValuesAndBadText() {
        String text = "[\"q\\\"b\\\\s\\nl<\\/t\\u0001\"]";
        assertEquals(text, new JsonArray(text).toString());

        assertEquals(12, new JsonTokenizer("12").nextValue());
        assertEquals(4294967296L, new JsonTokenizer("4294967296").nextValue());
        assertEquals(-1.5, new JsonTokenizer("-1.5").nextValue());
        assertEquals(Boolean.TRUE, new JsonTokenizer("TRUE").nextValue());
        assertEquals(JsonObjectWrapper.NULL, new JsonTokenizer("null").nextValue());
        assertEquals("01012345678", new JsonTokenizer("01012345678").nextValue());

        for (String bad : new String[] {"{\"a\":\"1\",\"a\":\"2\"}", "{\"a\" \"1\"}", "{\"a\":\"1\""}) {
            try {
                new JsonArray("[" + bad + "]");
                fail(bad);
            } catch (AppRuntimeException expected) {
            }
        }
    }

    @Test
    public void csvRowsBecomeObjectsAndWriteBackInColumnOrder() {
        String csv = "name,tel,memo\nkim,010,\"a,b\"\nlee,011,\n";
        JsonArray rows = CsvUtil.parseAll(csv);

        assertEquals("a,b", rows.getJSONObject(0).getString("memo"));
        assertEquals(csv, CsvUtil.toHeaderLine(rows));
    }
}
