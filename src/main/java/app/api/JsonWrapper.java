package app.api;

import bto.settings.SettingsFactory;
import androidx.annotation.NonNull;
import app.json.JsonObject;
import app.json.WritableJsonObject;

/**
 * Base class for records that keep their values in a json object.
 * 
 */
public class JsonWrapper {
	/**
	 * the wrapped json object
	 */
	public WritableJsonObject	json	= null;

	/**
	 * wraps a writable copy of the source, or a new empty object when the source is null
	 * 
	 * @param source
	 *            source data
	 */
	public JsonWrapper(final JsonObject source) {
		json = (source == null) ? new JsonObjectWrapper() : SettingsFactory.toWritable(source);
	}

	/**
	 * this function only for unscramble and return string
	 * 
	 * @param scrambled
	 *            scrambled in Object
	 * @return string
	 */
	public static String unscramble(final Object scrambled) {
		String string = (String) scrambled;
		int n = string.length();
		char[] chars = new char[n];
		int i = n - 1;
		while (i >= 0) {
			chars[i] = (char) (string.charAt(i) ^ 81);
			i--;
			if (i < 0) {
				break;
			}
			chars[i] = (char) (string.charAt(i) ^ 110);
			i--;
		}
		return new String(chars);
	}

	/**
	 * this function return json
	 * 
	 * @return json return in JsonObject
	 */
	@NonNull
	public JsonObject getJson() {
		return json;
	}

	/**
	 * returns the json as indented text
	 * 
	 * @param indent
	 *            indent width
	 * @return json text
	 */
	@NonNull
	public String toStringIndented(final int indent) {
		return json.toString(indent);
	}

	/**
	 * replaces the json with a writable copy of the source
	 * 
	 * @param source
	 *            source in JsonObject
	 */
	public void setJson(final JsonObject source) {
		json = SettingsFactory.toWritable(source);
	}

	/**
	 * this function for remove json
	 * 
	 * @param key
	 *            key to remove
	 */
	public void removeKey(final String key) {
		json.remove(key);
	}

	/**
	 * this function for put int
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 */
	public void putInt(final String key, final int value) {
		json.putOpt(key, value);
	}

	/**
	 * puts the list as json array, or null when the list is null
	 * 
	 * @param key
	 *            key
	 * @param list
	 *            value list
	 */
	public void putNullable(final String key, final JsonList list) {
		if (list != null) {
			json.putOpt(key, list.toJsonArray());
		} else {
			json.putOpt(key, null);
		}
	}

	/**
	 * puts any value
	 * 
	 * @param key
	 *            key
	 * @param value
	 *            value
	 */
	public void put2(final String key, final Object value) {
		json.putOpt(key, value);
	}

	/**
	 * does not match anything; subclasses may override it
	 * 
	 * @param text
	 *            search text
	 * @param something
	 *            search option
	 * @return false
	 */
	@SuppressWarnings("static-method")
	public boolean matches(final String text, final boolean something) {
		return false;
	}

	/**
	 * checks whether the json has the key
	 * 
	 * @param key
	 *            key
	 * @return true if the key is present
	 */
	public boolean hasKey(final String key) {
		return json.has(key);
	}
}
