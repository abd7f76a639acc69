package app.api;

import app.json.JsonObject;
import app.json.WritableJsonObject;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class JsonObjectWrapper implements WritableJsonObject {
    public static final Object NULL = new Sentinel();

    private final Map<String, Object> map;

    public JsonObjectWrapper() {
        this.map = new LinkedHashMap<>();
    }

    public JsonObjectWrapper(JsonTokenizer x) throws AppRuntimeException {
        this();
        char c = x.nextClean();
        if (c != '{') {
            throw x.syntaxError(String.valueOf(c));
        }
        for (;;) {
            c = x.nextClean();
            if (c == 0) {
                throw x.syntaxError(String.valueOf(c));
            }
            if (c == '}') {
                return;
            }
            x.back();
            String key = x.nextValue().toString();
            c = x.nextClean();
            if (c != ':') {
                throw x.syntaxError(key);
            }
            if (this.map.containsKey(key)) {
                throw x.syntaxError(quote(key));
            }
            put(key, x.nextValue());
            c = x.nextClean();
            if (c == ';' || c == ',') {
                if (x.nextClean() == '}') {
                    return;
                }
                x.back();
            } else if (c == '}') {
                return;
            } else {
                throw x.syntaxError(key);
            }
        }
    }

    public JsonObjectWrapper(Map<?, ?> values) {
        this();
        if (values != null) {
            for (Map.Entry<?, ?> e : values.entrySet()) {
                Object value = e.getValue();
                if (value != null) {
                    this.map.put(String.valueOf(e.getKey()), wrap(value));
                }
            }
        }
    }

    public JsonObjectWrapper(String source) throws AppRuntimeException {
        this(new JsonTokenizer(source));
    }

    public static String quote(String string) {
        StringWriter sw = new StringWriter();
        synchronized (sw.getBuffer()) {
            try {
                return quote(string, sw).toString();
            } catch (IOException ignore) {
                return "";
            }
        }
    }

    public static Writer quote(String string, Writer w) throws IOException {
        if (string == null || string.length() == 0) {
            w.write("\"\"");
            return w;
        }
        char b;
        char c = 0;
        int len = string.length();
        w.write('"');
        for (int i = 0; i < len; i++) {
            b = c;
            c = string.charAt(i);
            switch (c) {
                case '\\':
                case '"':
                    w.write('\\');
                    w.write(c);
                    break;
                case '/':
                    if (b == '<') {
                        w.write('\\');
                    }
                    w.write(c);
                    break;
                case '\b':
                    w.write("\\b");
                    break;
                case '\t':
                    w.write("\\t");
                    break;
                case '\n':
                    w.write("\\n");
                    break;
                case '\f':
                    w.write("\\f");
                    break;
                case '\r':
                    w.write("\\r");
                    break;
                default:
                    if (c < ' ' || (c >= '\u0080' && c < '\u00a0') || (c >= '\u2000' && c < '\u2100')) {
                        String hhhh = Integer.toHexString(c);
                        w.write("\\u");
                        w.write("0000", 0, 4 - hhhh.length());
                        w.write(hhhh);
                    } else {
                        w.write(c);
                    }
            }
        }
        w.write('"');
        return w;
    }

    public static Object stringToValue(String string) {
        if ("".equals(string)) {
            return string;
        }
        if (string.equalsIgnoreCase(JsonObject.TRUE_TEXT)) {
            return Boolean.TRUE;
        }
        if (string.equalsIgnoreCase(JsonObject.FALSE_TEXT)) {
            return Boolean.FALSE;
        }
        if (string.equalsIgnoreCase(JsonObject.NULL_TEXT)) {
            return NULL;
        }
        char b = string.charAt(0);
        if ((b >= '0' && b <= '9') || b == '-') {
            try {
                if (string.indexOf('.') > -1 || string.indexOf('e') > -1 || string.indexOf('E') > -1) {
                    Double d = Double.valueOf(string);
                    if (!d.isInfinite() && !d.isNaN()) {
                        return d;
                    }
                } else {
                    Long myLong = Long.valueOf(string);
                    if (string.equals(myLong.toString())) {
                        if (myLong == myLong.intValue()) {
                            return myLong.intValue();
                        }
                        return myLong;
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return string;
    }

    public static void testValidity(Object o) throws AppRuntimeException {
        if (o instanceof Double) {
            if (((Double) o).isInfinite() || ((Double) o).isNaN()) {
                throw new AppRuntimeException(o.toString());
            }
        } else if (o instanceof Float) {
            if (((Float) o).isInfinite() || ((Float) o).isNaN()) {
                throw new AppRuntimeException(o.toString());
            }
        }
    }

    public static String numberToString(Number number) throws AppRuntimeException {
        if (number == null) {
            throw new AppRuntimeException(JsonObject.NULL_TEXT);
        }
        testValidity(number);
        String string = number.toString();
        if (string.indexOf('.') > 0 && string.indexOf('e') < 0 && string.indexOf('E') < 0) {
            while (string.endsWith("0")) {
                string = string.substring(0, string.length() - 1);
            }
            if (string.endsWith(".")) {
                string = string.substring(0, string.length() - 1);
            }
        }
        return string;
    }

    public static String valueToString(Object value) throws AppRuntimeException {
        if (value == null || value.equals(null)) {
            return JsonObject.NULL_TEXT;
        }
        if (value instanceof Number) {
            return numberToString((Number) value);
        }
        if (value instanceof Boolean || value instanceof JsonObjectWrapper || value instanceof JsonArray) {
            return value.toString();
        }
        if (value instanceof Map) {
            return new JsonObjectWrapper((Map<?, ?>) value).toString();
        }
        if (value instanceof Collection) {
            return new JsonArray((Collection<?>) value).toString();
        }
        if (value.getClass().isArray()) {
            return new JsonArray(value).toString();
        }
        return quote(value.toString());
    }

    public static Object wrap(Object object) {
        try {
            if (object == null) {
                return NULL;
            }
            if (object instanceof JsonObjectWrapper || object instanceof JsonArray || NULL.equals(object)
                    || object instanceof Byte || object instanceof Character || object instanceof Short
                    || object instanceof Integer || object instanceof Long || object instanceof Boolean
                    || object instanceof Float || object instanceof Double || object instanceof String) {
                return object;
            }
            if (object instanceof Collection) {
                return new JsonArray((Collection<?>) object);
            }
            if (object.getClass().isArray()) {
                return new JsonArray(object);
            }
            if (object instanceof Map) {
                return new JsonObjectWrapper((Map<?, ?>) object);
            }
            return object.toString();
        } catch (Exception ignore) {
            return null;
        }
    }

    static final void indent(Writer writer, int indent) throws IOException {
        for (int i = 0; i < indent; i++) {
            writer.write(' ');
        }
    }

    static final Writer writeValue(Writer writer, Object value, int indentFactor, int indent)
            throws AppRuntimeException, IOException {
        if (value == null || value.equals(null)) {
            writer.write(JsonObject.NULL_TEXT);
        } else if (value instanceof JsonObjectWrapper) {
            ((JsonObjectWrapper) value).write(writer, indentFactor, indent);
        } else if (value instanceof JsonArray) {
            ((JsonArray) value).write(writer, indentFactor, indent);
        } else if (value instanceof Map) {
            new JsonObjectWrapper((Map<?, ?>) value).write(writer, indentFactor, indent);
        } else if (value instanceof Collection) {
            new JsonArray((Collection<?>) value).write(writer, indentFactor, indent);
        } else if (value.getClass().isArray()) {
            new JsonArray(value).write(writer, indentFactor, indent);
        } else if (value instanceof Number) {
            writer.write(numberToString((Number) value));
        } else if (value instanceof Boolean) {
            writer.write(value.toString());
        } else {
            quote(value.toString(), writer);
        }
        return writer;
    }

    public Writer write(Writer writer, int indentFactor, int indent) throws AppRuntimeException {
        try {
            boolean commanate = false;
            int length = length();
            Iterator<String> keys = keys();
            writer.write('{');
            if (length == 1) {
                Object key = keys.next();
                writer.write(quote(key.toString()));
                writer.write(':');
                if (indentFactor > 0) {
                    writer.write(' ');
                }
                writeValue(writer, this.map.get(key), indentFactor, indent);
            } else if (length != 0) {
                int newindent = indent + indentFactor;
                while (keys.hasNext()) {
                    Object key = keys.next();
                    if (commanate) {
                        writer.write(',');
                    }
                    if (indentFactor > 0) {
                        writer.write('\n');
                    }
                    indent(writer, newindent);
                    writer.write(quote(key.toString()));
                    writer.write(':');
                    if (indentFactor > 0) {
                        writer.write(' ');
                    }
                    writeValue(writer, this.map.get(key), indentFactor, newindent);
                    commanate = true;
                }
                if (indentFactor > 0) {
                    writer.write('\n');
                }
                indent(writer, indent);
            }
            writer.write('}');
            return writer;
        } catch (IOException exception) {
            throw new AppRuntimeException(exception);
        }
    }

    @Override
    public Object get(String key) throws AppRuntimeException {
        if (key == null) {
            throw new AppRuntimeException(JsonObject.NULL_TEXT);
        }
        Object object = opt(key);
        if (object == null) {
            throw new AppRuntimeException(quote(key));
        }
        return object;
    }

    @Override
    public int getInt(String key) throws AppRuntimeException {
        Object object = get(key);
        try {
            return object instanceof Number ? ((Number) object).intValue() : Integer.parseInt((String) object);
        } catch (Exception e) {
            throw new AppRuntimeException(quote(key));
        }
    }

    public long getLong(String key) throws AppRuntimeException {
        Object object = get(key);
        try {
            return object instanceof Number ? ((Number) object).longValue() : Long.parseLong((String) object);
        } catch (Exception e) {
            throw new AppRuntimeException(quote(key));
        }
    }

    @Override
    public JsonArray getJSONArray(String key) throws AppRuntimeException {
        Object object = get(key);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        }
        throw new AppRuntimeException(quote(key));
    }

    @Override
    public JsonObjectWrapper getJSONObject(String key) throws AppRuntimeException {
        Object object = get(key);
        if (object instanceof JsonObjectWrapper) {
            return (JsonObjectWrapper) object;
        }
        throw new AppRuntimeException(quote(key));
    }

    @Override
    public JsonObjectWrapper getWritableJSONObject(String key) throws AppRuntimeException {
        return getJSONObject(key);
    }

    @Override
    public String getString(String key) throws AppRuntimeException {
        Object object = get(key);
        if (object instanceof String) {
            return (String) object;
        }
        throw new AppRuntimeException(quote(key));
    }

    @Override
    public boolean has(String key) {
        return this.map.containsKey(key);
    }

    @Override
    public Set<String> keySet() {
        return this.map.keySet();
    }

    @Override
    public Iterator<String> keys() {
        return keySet().iterator();
    }

    public int length() {
        return this.map.size();
    }

    public int size() {
        return length();
    }

    public int getCount() {
        return length();
    }

    public JsonArray names() {
        JsonArray ja = new JsonArray();
        for (String key : this.map.keySet()) {
            ja.put(key);
        }
        return ja.length() == 0 ? null : ja;
    }

    @Override
    public Object opt(String key) {
        return key == null ? null : this.map.get(key);
    }

    @Override
    public boolean optBoolean(String key) {
        return optBoolean(key, false);
    }

    public boolean optBoolean(String key, boolean defaultValue) {
        Object object = opt(key);
        if (object instanceof Boolean) {
            return (Boolean) object;
        }
        if (object instanceof String) {
            if (((String) object).equalsIgnoreCase(JsonObject.TRUE_TEXT)) {
                return true;
            }
            if (((String) object).equalsIgnoreCase(JsonObject.FALSE_TEXT)) {
                return false;
            }
        }
        return defaultValue;
    }

    @Override
    public int optInt(String key) {
        return optInt(key, 0);
    }

    @Override
    public int optInt(String key, int defaultValue) {
        try {
            return getInt(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public JsonArray optJSONArray(String key) {
        Object o = opt(key);
        return o instanceof JsonArray ? (JsonArray) o : null;
    }

    @Override
    public JsonObjectWrapper optJSONObject(String key) {
        Object object = opt(key);
        return object instanceof JsonObjectWrapper ? (JsonObjectWrapper) object : null;
    }

    @Override
    public JsonObjectWrapper optWritableJSONObject(String key) {
        return optJSONObject(key);
    }

    @Override
    public long optLong(String key) {
        return optLong(key, 0L);
    }

    public long optLong(String key, long defaultValue) {
        try {
            return getLong(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public String optString(String key) {
        return optString(key, "");
    }

    @Override
    public String optString(String key, String defaultValue) {
        Object object = opt(key);
        return NULL.equals(object) ? defaultValue : object.toString();
    }

    @Override
    public JsonObjectWrapper put(String key, int value) throws AppRuntimeException {
        return put(key, Integer.valueOf(value));
    }

    @Override
    public JsonObjectWrapper put(String key, long value) throws AppRuntimeException {
        return put(key, Long.valueOf(value));
    }

    @Override
    public JsonObjectWrapper put(String key, boolean value) throws AppRuntimeException {
        return put(key, value ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public JsonObjectWrapper put(String key, Object value) throws AppRuntimeException {
        if (key == null) {
            throw new NullPointerException();
        }
        if (value != null) {
            testValidity(value);
            this.map.put(key, value);
        } else {
            remove(key);
        }
        return this;
    }

    @Override
    public JsonObjectWrapper putOpt(String key, Object value) throws AppRuntimeException {
        if (key != null && value != null) {
            put(key, value);
        }
        return this;
    }

    @Override
    public Object remove(String key) {
        return this.map.remove(key);
    }

    public JsonArray toJsonArray(JsonArray names) throws AppRuntimeException {
        if (names == null || names.length() == 0) {
            return null;
        }
        JsonArray ja = new JsonArray();
        for (int i = 0; i < names.length(); i++) {
            ja.put(opt(names.getString(i)));
        }
        return ja;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> results = new HashMap<>();
        for (Map.Entry<String, Object> entry : this.map.entrySet()) {
            Object value;
            if (entry.getValue() == null || NULL.equals(entry.getValue())) {
                value = null;
            } else if (entry.getValue() instanceof JsonObjectWrapper) {
                value = ((JsonObjectWrapper) entry.getValue()).toMap();
            } else if (entry.getValue() instanceof JsonArray) {
                value = ((JsonArray) entry.getValue()).toList();
            } else {
                value = entry.getValue();
            }
            results.put(entry.getKey(), value);
        }
        return results;
    }

    @Override
    public String toString() {
        try {
            return toString(0);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String toString(int indentFactor) throws AppRuntimeException {
        StringWriter w = new StringWriter();
        synchronized (w.getBuffer()) {
            return write(w, indentFactor, 0).toString();
        }
    }
}
