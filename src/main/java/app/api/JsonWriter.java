/*
 * Streams JSON text to a Writer as the caller opens containers, writes keys and values and closes
 * them. A one-character state tracks what may come next: i before anything, o when a value is
 * expected, k when a key is expected, a inside an array and d once the outermost container is
 * closed. A stack of up to 200 scopes records whether each open container is an array, held as
 * null, or an object, held as a key record. needsComma tells the next write whether a separator is
 * due. Calls must follow JSON nesting order, and a call out of order throws AppRuntimeException.
 */
package app.api;

import app.json.JsonObject;

import java.io.IOException;
import java.io.Writer;

public class JsonWriter {
	private static final int MAX_DEPTH = 200;

	private boolean needsComma = false;

	public char state = 'i';

	private final JsonObjectWrapper[] scopes = new JsonObjectWrapper[MAX_DEPTH];

	private int depth = 0;

	public Writer writer;

	public JsonWriter(Writer w) {
		writer = w;
	}

	/**
	 * Closing sets needsComma, so a sibling written after this container gets a leading comma.
	 */
	private JsonWriter closeContainer(char matchState, char terminator)
			throws AppRuntimeException {
		if (state != matchState) {
			throw new AppRuntimeException(matchState == 'a' ? TypefaceUtils.decodeText("") : DialogActions.decodeLiteral(""));
		}
		popScope(matchState);
		try {
			writer.write(terminator);
		} catch (IOException exc) {
			throw new AppRuntimeException(exc);
		}
		needsComma = true;
		return this;
	}

	private JsonWriter writeValue(String value) throws AppRuntimeException {
		if (value == null) {
			throw new AppRuntimeException(TypefaceUtils.decodeText(""));
		}
		// Scalars need an open container: states i and d reject them, so a bare top-level value
		// cannot be written.
		if (state != 'o' && state != 'a') {
			throw new AppRuntimeException(DialogActions.decodeLiteral(""));
		}
		try {
			// Only array elements get their comma here; inside objects writeKey writes the comma
			// before the next key.
			if (needsComma && state == 'a') {
				writer.write(',');
			}
			writer.write(value);
		} catch (IOException exc) {
			throw new AppRuntimeException(exc);
		}
		// After a key's value the object expects a key again, for example writeKey("a"),
		// writeLong(1) leaves state k with needsComma true.
		if (state == 'o') {
			state = 'k';
		}
		needsComma = true;
		return this;
	}

	/** Decodes a masked string; characters are XOR-ed alternately with 0xe and 0x77, starting at the end. */
	public static String decode(Object value) {
		String text = (String) value;
		int length = text.length();
		char[] chars = new char[length];
		int pos = length - 1;
		while (pos >= 0) {
			char ch = text.charAt(pos);
			int prev = pos - 1;
			chars[pos] = (char) (ch ^ 0xe);
			if (prev < 0) {
				break;
			}
			pos = prev - 1;
			chars[prev] = (char) (text.charAt(prev) ^ 0x77);
		}
		return new String(chars);
	}

	private void popScope(char checkState) throws AppRuntimeException {
		if (depth <= 0) {
			throw new AppRuntimeException(TypefaceUtils.decodeText(""));
		}
		// A null scope entry stands for an array and a non-null one for an object.
		char scopeType = scopes[depth - 1] == null ? 'a' : 'k';
		if (scopeType != checkState) {
			throw new AppRuntimeException(DialogActions.decodeLiteral(""));
		}
		depth -= 1;
		// Closing the outermost container moves to state d, after which every begin, key and value
		// call throws.
		if (depth == 0) {
			state = 'd';
		} else {
			// The state returns to the enclosing container's type, so after an object nested as a
			// value the parent object again expects a key.
			char parentType = scopes[depth - 1] == null ? 'a' : 'k';
			state = parentType;
		}
	}

	private void pushScope(JsonObjectWrapper scope) throws AppRuntimeException {
		// Nesting deeper than 200 containers throws instead of overflowing the scope array.
		if (depth >= MAX_DEPTH) {
			throw new AppRuntimeException(DialogActions.decodeLiteral(""));
		}
		scopes[depth] = scope;
		state = scope == null ? 'a' : 'k';
		depth += 1;
	}

	public JsonWriter endArray() throws AppRuntimeException {
		return closeContainer('a', ']');
	}

	public JsonWriter endObject() throws AppRuntimeException {
		return closeContainer('k', '}');
	}

	public JsonWriter writeBoolean(boolean value) throws AppRuntimeException {
		return writeValue(value ? JsonObject.TRUE_VALUE : JsonObject.FALSE_VALUE);
	}

	public JsonWriter writeDouble(double value) throws AppRuntimeException {
		return writeObject(new Double(value));
	}

	public JsonWriter writeLong(long value) throws AppRuntimeException {
		return writeValue(Long.toString(value));
	}

	public JsonWriter writeObject(Object obj) throws AppRuntimeException {
		return writeValue(JsonObjectWrapper.valueToString(obj));
	}

	public JsonWriter beginArray() throws AppRuntimeException {
		// An array may start at the top level, as an object value or as an array element, but
		// never where a key is expected.
		if (state != 'i' && state != 'o' && state != 'a') {
			throw new AppRuntimeException(DialogActions.decodeLiteral(""));
		}
		// The scope is pushed before the opener is written so writeValue sees state a, which it
		// accepts, and writes a comma if this array follows a sibling element.
		pushScope(null);
		writeValue(TypefaceUtils.decodeText(""));
		needsComma = false;
		return this;
	}

	public JsonWriter beginObject() throws AppRuntimeException {
		// Turning i into o lets writeValue accept the opener at the top level.
		if (state == 'i') {
			state = 'o';
		}
		if (state != 'o' && state != 'a') {
			throw new AppRuntimeException(DialogActions.decodeLiteral(""));
		}
		// The opener is written before the push so a comma is still added when this object follows
		// an element in an array.
		writeValue(TypefaceUtils.decodeText(""));
		pushScope(new JsonObjectWrapper());
		needsComma = false;
		return this;
	}

	public JsonWriter writeKey(String key) throws AppRuntimeException {
		if (key == null) {
			throw new AppRuntimeException(TypefaceUtils.decodeText(""));
		}
		if (state != 'k') {
			throw new AppRuntimeException(DialogActions.decodeLiteral(""));
		}
		try {
			// The key is recorded in the current object's scope before any output is written.
			scopes[depth - 1].put(key, Boolean.TRUE);
			// The comma belongs before every key except the first, for example writeKey("b") after
			// writeLong(1) writes ,"b":.
			if (needsComma) {
				writer.write(',');
			}
			writer.write(JsonObjectWrapper.quote(key));
			writer.write(':');
			needsComma = false;
			state = 'o';
			return this;
		} catch (IOException exc) {
			throw new AppRuntimeException(exc);
		}
	}
}
