/*
 * A mutable JSON array backed by a list of values. It can be parsed from a tokenizer or string,
 * built from a Java array or collection, read with typed getters and written back out as JSON
 * text. Typed get methods fetch a non-null element through getNonNullValue and then convert it or
 * throw AppRuntimeException, and opt methods wrap them and return a default on any exception.
 * Indexed puts pad the list with the JSON null marker up to the index. Writing renders nested
 * values through JsonObjectWrapper with optional indentation.
 */
package app.api;

import app.args.PageArgs;
import app.json.JsonObject;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JsonArray
        implements app.json.JsonArray, Iterable<Object> {
    /**
     * Holds the elements in order, and length() reports its size.
     */
    private final ArrayList<Object> len;


    public JsonArray() {
        this.len = new ArrayList();
    }


    /**
     * Parses one array from the tokenizer, which must sit before an opening bracket; leading
     * whitespace is skipped.
     */
    public JsonArray(JsonTokenizer tokener)
            throws AppRuntimeException {
        this();

        char d = tokener.nextClean();
        if (d != '[') {
            throw tokener.syntaxError(ErrorCodeException.decodeString(""));
        }

        // A ']' right after '[' yields an empty array.
        d = tokener.nextClean();
        if (d != ']') {
            do {
                // Pushes the character just read back so that the peek below and the element parse
                // both start from it.
                tokener.back();

                char maxHeaderSize = tokener.nextClean();
                tokener.back();

                // A comma where a value should be, as in [1,,2], stores the null marker for the
                // missing slot and leaves the comma for the separator check, giving [1, null, 2].
                if (maxHeaderSize == ',') {
                    this.len.add(JsonObjectWrapper.NULL);
                } else {
                    this.len.add(tokener.nextValue());
                }

                d = tokener.nextClean();

                // After a comma the next character is read ahead; if it is ']', as in [1,], the
                // while condition ends the loop and the array has one element.
                if (d == ',') {
                    d = tokener.nextClean();

                    continue;
                }

                // Anything other than a comma or ']' after a value is a syntax error.
                if (d != ']') {
                    throw tokener.syntaxError(PageArgs.message(""));
                }
                return;
            } while (d != ']');

        }
    }


    /**
     * Copies each element of a Java array, wrapping each one through JsonObjectWrapper.wrap; a
     * non-array argument throws.
     */
    public JsonArray(Object p0)
            throws AppRuntimeException {
        this();
        if (p0.getClass().isArray()) {

            int l = Array.getLength(p0);
            for (int i = 0; i < l; i++) {
                put(JsonObjectWrapper.wrap(Array.get(p0, i)));
            }
        } else {

            throw new AppRuntimeException(PageArgs.message(""));
        }
    }


    /**
     * Parses the string as one array through a fresh tokenizer; characters after the closing
     * bracket are not read.
     */
    public JsonArray(String p0)
            throws AppRuntimeException {
        this(new JsonTokenizer(p0));
    }


    /**
     * A null collection gives an empty array, and each element is wrapped as it is copied.
     */
    public JsonArray(Collection<?> p0) {
        this.len = new ArrayList();

        if (p0 != null) {
            for (Object obj : p0) {
                this.len.add(JsonObjectWrapper.wrap(obj));
            }
        }
    }


    /**
     * Returns the element itself when it is already an array, otherwise a new one-element array
     * holding it; an out-of-range index gives null.
     */
    public JsonArray getJsonArray(int idx) {
        Object obj = getValue(idx);

        if (obj != null) {

            return (obj instanceof JsonArray) ? (JsonArray) obj : (new JsonArray()).put(obj);
        }

        return null;
    }


    /**
     * Bounds-checked read: negative or too-large indexes return null instead of throwing, and the
     * get and opt methods rely on this.
     */
    public Object getValue(int idx) {
        return (idx >= 0 && idx < length()) ? this.len.get(idx) : null;
    }


    public boolean optBoolean(int idx) {
        return optBoolean(idx, false);
    }


    public double optDouble(int idx) {
        return optDouble(idx, Double.NaN);
    }


    /**
     * Any failure in getDouble, including a missing element or an unparsable string, returns the
     * default.
     */
    public double optDouble(int idx, double defaultValue) {
        try {
            return getDouble(idx);
        } catch (Exception ignore) {

            return defaultValue;
        }
    }


    /**
     * Numbers are truncated by intValue, so 2.9 gives 2, while strings must parse as a plain
     * integer, so "2.9" throws, as does any other type.
     */
    public int getInt(int idx)
            throws AppRuntimeException {
        Object o = getNonNullValue(idx);

        try {
            return (o instanceof Number) ? ((Number) o).intValue() : Integer.parseInt((String) o);
        } catch (Exception e) {

            throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(idx).append(PageArgs.message("")).toString());
        }
    }


    public int optInt(int idx, int defaultValue) {
        try {
            return getInt(idx);
        } catch (Exception ignore) {

            return defaultValue;
        }
    }


    /**
     * Uses the same conversion rules as getInt, widened to long.
     */
    public long getLong(int idx)
            throws AppRuntimeException {
        Object o = getNonNullValue(idx);

        try {
            return (o instanceof Number) ? ((Number) o).longValue() : Long.parseLong((String) o);
        } catch (Exception e) {
            throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(idx).append(PageArgs.message("")).toString());
        }
    }


    public long optLong(int idx, long defaultValue) {
        try {
            return getLong(idx);
        } catch (Exception ignore) {

            return defaultValue;
        }
    }


    /**
     * Only a JsonObjectWrapper element is returned; any other type throws.
     */
    @Override
    public JsonObjectWrapper getJSONObject(int p0)
            throws AppRuntimeException {
        Object obj = getNonNullValue(p0);

        if (obj instanceof JsonObjectWrapper) {

            return (JsonObjectWrapper) obj;
        }
        throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(p0).append(PageArgs.message("")).toString());
    }


    /**
     * Pairs names with elements by position, so the name at i becomes the key for element i; each
     * name must be a string. Null or empty names, or an empty array, give null.
     */
    public JsonObjectWrapper toJsonObject(JsonArray names)
            throws AppRuntimeException {
        if (names == null || names.length() == 0 || length() == 0) {
            return null;
        }
        JsonObjectWrapper jo = new JsonObjectWrapper();

        for (int i = 0; i < names.length(); i++) {
            jo.put(names.getString(i), getValue(i));
        }

        return jo;
    }


    public JsonArray put(double p0)
            throws AppRuntimeException {
        return put(Double.valueOf(p0));
    }


    public JsonArray putInt(int p0) {
        return put(Integer.valueOf(p0));
    }


    public JsonArray putDouble(int index, double value)
            throws AppRuntimeException {
        put(index, Double.valueOf(value));
        return this;
    }


    public JsonArray putInt(int i, int value)
            throws AppRuntimeException {
        put(i, Integer.valueOf(value));
        return this;
    }


    public JsonArray putLong(int p0, long p1)
            throws AppRuntimeException {
        put(p0, Long.valueOf(p1));

        return this;
    }


    /**
     * Validates the value, then replaces it in place when the index exists. Otherwise it appends
     * null markers until the list reaches the index and then appends the value; for example,
     * put(4, x) on a two-element array adds markers at 2 and 3 and x at 4.
     */
    public JsonArray put(int i, Object value)
            throws AppRuntimeException {
        JsonObjectWrapper.testValidity(value);

        // Negative indexes throw.
        if (i < 0)
            throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(i).append(PageArgs.message("")).toString());
        if (i < length()) {

            this.len.set(i, value);
        } else {
            while (i != length()) {
                put(JsonObjectWrapper.NULL);
            }
            put(value);
        }

        return this;
    }


    public JsonArray put(int p0, Collection<Object> p1)
            throws AppRuntimeException {
        put(p0, new JsonArray(p1));

        return this;
    }


    public JsonArray put(int i, Map<String, Object> value)
            throws AppRuntimeException {
        put(i, new JsonObjectWrapper(value));
        return this;
    }


    public JsonArray put(int p0, boolean p1)
            throws AppRuntimeException {
        put(p0, p1 ? Boolean.TRUE : Boolean.FALSE);

        return this;
    }


    public JsonArray put(long value) {
        return put(Long.valueOf(value));
    }


    /**
     * Appends without the validity check that indexed puts apply, so any object, including null,
     * is stored as given.
     */
    public JsonArray put(Object p0) {
        this.len.add(p0);

        return this;
    }


    public JsonArray add(Object value) {
        return put(value);
    }


    /**
     * The collection becomes one nested array appended as a single element.
     */
    public JsonArray put(Collection<Object> p0) {
        put(new JsonArray(p0));

        return this;
    }


    /**
     * The map becomes one nested object appended as a single element.
     */
    public JsonArray put(Map<String, Object> p0) {
        put(new JsonObjectWrapper(p0));

        return this;
    }


    public JsonArray put(boolean p0) {
        return put(p0 ? Boolean.TRUE : Boolean.FALSE);
    }


    public Writer write(Writer p0)
            throws AppRuntimeException {
        return write(p0, 0, 0);
    }


    /**
     * The int codes written are the characters '[', ']', ',' and newline. Two or more elements
     * each start on a new line, indented by indent plus indentFactor when indentFactor is
     * positive, and the closing bracket returns to indent.
     */
    public Writer write(Writer writer, int indentFactor, int indent)
            throws AppRuntimeException {
        try {
            boolean commad = false;
            int length = length();

            writer.write(91);

            // A single element is written inline with no newline or extra indent, for example [5],
            // even when pretty-printing.
            if (length == 1) {

                JsonObjectWrapper.writeValue(writer, this.len.get(0), indentFactor, indent);
            } else if (length != 0) {

                int newindent = indent + indentFactor;

                for (int i = 0; i < length; i++) {

                    // A comma goes before every element except the first.
                    if (commad) {
                        writer.write(44);
                    }

                    if (indentFactor > 0) {
                        writer.write(10);
                    }

                    JsonObjectWrapper.indent(writer, newindent);
                    JsonObjectWrapper.writeValue(writer, this.len.get(i), indentFactor, newindent);
                    commad = true;
                }

                // The final newline and indent place ']' at the caller's indent level.
                if (indentFactor > 0) {
                    writer.write(10);
                }

                JsonObjectWrapper.indent(writer, indent);
            }

            writer.write(93);

            return writer;
        } catch (IOException e) {
            // I/O failures from the writer surface as AppRuntimeException.
            throw new AppRuntimeException(e);
        }
    }


    /**
     * Reads the value through getValue before removing it, so the removed element is what gets
     * returned.
     */
    public Object remove(int idx) {
        Object val = getValue(idx);

        this.len.remove(idx);

        return val;
    }


    /**
     * Only String elements are returned; numbers and other values throw, whereas optString
     * converts them with toString.
     */
    public String getString(int idx)
            throws AppRuntimeException {
        Object o = getNonNullValue(idx);

        if (o instanceof String) {

            return (String) o;
        }
        throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(idx).append(PageArgs.message("")).toString());
    }


    /**
     * Returns the default only for the null marker; any other element, such as a number or nested
     * value, is converted with toString.
     */
    public String optString(int p0, String p1) {
        Object obj = getValue(p0);

        return JsonObjectWrapper.NULL.equals(obj) ? p1 : obj.toString();
    }

    /**
     * Renders each element with valueToString and puts the separator between them, so an empty
     * array gives an empty string and one element gives no separator.
     */
    public String join(String p0)
            throws AppRuntimeException {
        int i = length();


        StringBuilder sb = new StringBuilder();

        if (i > 0) {
            sb.append(JsonObjectWrapper.valueToString(this.len.get(0)));
            for (int l = 1; l < i; l++) {
                sb.append(p0).append(JsonObjectWrapper.valueToString(this.len.get(l)));
            }
        }

        return sb.toString();
    }


    public boolean isNull(int idx) {
        return JsonObjectWrapper.NULL.equals(getValue(idx));
    }


    public boolean optBoolean(int p0, boolean p1) {
        try {
            return getBooleanValue(p0);
        } catch (Exception ignore) {

            return p1;
        }
    }

    @Override
    @NonNull
    public Iterator<Object> iterator() {
        return this.len.iterator();
    }


    /**
     * Numbers convert through doubleValue and strings through Double.parseDouble; anything else
     * throws.
     */
    public double getDouble(int p0)
            throws AppRuntimeException {
        Object v = getNonNullValue(p0);

        try {
            return (v instanceof Number) ? ((Number) v).doubleValue() : Double.parseDouble((String) v);
        } catch (Exception e) {

            throw new AppRuntimeException(new StringBuilder().insert(0, PageArgs.message("")).append(p0).append(ErrorCodeException.decodeString("")).toString());
        }
    }


    public int optInt(int p0) {
        return optInt(p0, 0);
    }


    public long optLong(int p0) {
        return optLong(p0, 0L);
    }


    @Override
    public JsonObjectWrapper optJSONObject(int p0) {
        Object o = getValue(p0);
        return (o instanceof JsonObjectWrapper) ? (JsonObjectWrapper) o : null;
    }

    /**
     * Unlike getJsonArray, a non-array element throws here instead of being wrapped.
     */
    public JsonArray getJsonArrayOrThrow(int p0)
            throws AppRuntimeException {
        Object o = getNonNullValue(p0);

        if (o instanceof JsonArray) {
            return (JsonArray) o;
        }
        throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(p0).append(PageArgs.message("")).toString());
    }


    /**
     * Shared by every typed get: a null result, whether from an out-of-range index or a stored
     * null, throws with the index in the message.
     */
    public Object getNonNullValue(int idx)
            throws AppRuntimeException {
        Object val = getValue(idx);

        if (val == null) {
            throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(idx).append(PageArgs.message("")).toString());
        }
        return val;
    }


    /**
     * The int is passed as indentFactor, not as an element index: 0 gives compact text and
     * positive values pretty-print. The writer's buffer is locked while writing.
     */
    public String toStringAt(int idx)
            throws AppRuntimeException {
        StringWriter sw = new StringWriter();
        synchronized (sw.getBuffer()) {

            return write(sw, idx, 0).toString();
        }
    }


    /**
     * Accepts Boolean values and strings matching the true or false text, ignoring case;
     * everything else, including numbers, throws.
     */
    public boolean getBooleanValue(int idx)
            throws AppRuntimeException {
        Object val = getNonNullValue(idx);


        if (val.equals(Boolean.FALSE) || ((val instanceof String) && ((String) val).equalsIgnoreCase(JsonObject.FALSE_TEXT))) {

            return false;
        }

        if (val.equals(Boolean.TRUE) || ((val instanceof String) && ((String) val).equalsIgnoreCase(JsonObject.TRUE_TEXT))) {

            return true;
        }


        throw new AppRuntimeException(new StringBuilder().insert(0, ErrorCodeException.decodeString("")).append(idx).append(PageArgs.message("")).toString());
    }


    @Override
    public int length() {
        return this.len.size();
    }


    @Override
    public String optString(int idx) {
        return optString(idx, "");
    }


    /**
     * Converts recursively to plain Java collections: null markers become null, nested arrays
     * become lists, nested objects become maps through toMap, and other values pass through
     * unchanged.
     */
    @Override
    public List<Object> toList() {
        List<Object> results = new ArrayList(this.len.size());

        for (Object element : this.len) {
            if (element == null || JsonObjectWrapper.NULL.equals(element)) {
                element = null;
            } else if (element instanceof JsonArray) {

                element = ((JsonArray) element).toList();
            } else if (element instanceof JsonObjectWrapper) {

                element = ((JsonObjectWrapper) element).toMap();
            }

            results.add(element);
        }
        return results;
    }

    /**
     * Produces compact text through toStringAt(0), and any failure while writing yields an empty
     * string instead of an exception.
     */
    @Override
    @NonNull
    public String toString() {
        try {
            return toStringAt(0);
        } catch (Exception ignore) {

            return "";
        }
    }
}
