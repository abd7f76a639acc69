/*
 * Holds one process-wide configuration tree, which init must build before getInstance is used;
 * until then getInstance throws a RuntimeException. init loads two configuration documents through
 * ThemeResolver.loadConfig. It uses the first as the root and nests the second under a fixed key.
 * Readers pass a key path: getValue descends through every key but the last as nested objects and
 * reads the last one, and getString, getObject and getOrNull build on it.
 */
package app.api;

import android.content.Context;

import app.log.DebugLog;
import app.resource.ThemeResolver;

public class ConfigStore {

	/**
	 * Only init assigns this, and only while it is still null, so later init calls return the
	 * first instance unchanged.
	 */
	private static ConfigStore instance = null;
	private JsonObjectWrapper config = null;
	
	public static ConfigStore getInstance() {
		synchronized (ConfigStore.class) {
			if (instance == null) {
				throw new RuntimeException(TextCodecBase.decodeXor(""));
			}
		}
		return instance;
	}
	
	public static ConfigStore init(Context ctx) {
		JsonObjectWrapper sysFlags = null;
		JsonObjectWrapper msgMappings = null;
		synchronized (ConfigStore.class) {
	    	if (instance == null) {

	    		sysFlags = ThemeResolver.loadConfig(ctx, TextCodecBase.decodeXor(""), false, null);
	    		msgMappings = ThemeResolver.loadConfig(ctx, JsonWriter.decode(""),false, null);

				instance = new ConfigStore();
				// When the first document is missing, the root is an empty wrapper, so put and
				// getValue have an object to work on.
				instance.config = sysFlags == null ? new JsonObjectWrapper() : sysFlags;
				if ( msgMappings != null ) {
					instance.config.put(TextCodecBase.decodeXor(""), msgMappings);
				}
	    	}
	    }
		
		return instance;
	}
	
	public ConfigStore put(String key, Object value) {
		try {
			config.put(key, value);
		} catch (AppRuntimeException e) {
			DebugLog.logException(e);
		}
		return this;
	}
	public JsonObjectWrapper getConfig() {
		return config;
	}

	/**
	 * Turns a failed lookup into null, and also gives null when the value exists but is not a
	 * JsonObjectWrapper.
	 */
	public JsonObjectWrapper getOrNull(String ...keys) {
		JsonObjectWrapper r = null;
		try {
			r = getObject(keys);
		} catch (ErrorCodeException e) {
		}
		return r;
	}
	
	/**
	 * Every key except the last must name a nested object. A missing key or a failing step is
	 * logged and stops the walk, which leaves idx short of num - 1, so nothing is read. For keys
	 * a, b, c it descends into a, then b, and returns b's c. With no keys, or whenever value stays
	 * null, error 1000 is thrown, so a successful call never returns null.
	 */
	public Object getValue(String...keys) throws ErrorCodeException {
		JsonObjectWrapper temp = config;
		Object value = null;
		int num = keys != null ? keys.length : 0;
		if (num > 0) {
			int idx = 0;
			while (idx < (num - 1))
			{
				try {
					if (temp.has(keys[idx]))
					{
						temp = temp.getJSONObject(keys[idx]);
					} else {
						throw new ErrorCodeException(
								1000,
								JsonWriter.decode(""));
					}
				} catch (Exception e) {
					DebugLog.logException(e);
					break;
				}

				idx++;
			}
			// only the last key is read, and only when the whole path was walked
			try {
				if (idx == (num - 1) && temp.has(keys[idx]))
					value = temp.get(keys[idx]);
			} catch (Exception e) {
				DebugLog.logException(e);
			}
		}

		if (value == null)
			throw new ErrorCodeException(
					1000,
					TextCodecBase.decodeXor(""));

		return value;
	}
	
	/**
	 * Prepends a string read by a three-key path; if that lookup throws, the input comes back with
	 * nothing prepended.
	 */
	public String withPrefix(String str) {
		StringBuilder sb = new StringBuilder();
		try {
			sb.append(getString(JsonWriter.decode(""),
					TextCodecBase.decodeXor(""),
					JsonWriter.decode("")));
		} catch (Exception e) {

		}
		sb.append(str);
		
		return sb.toString();
	}
	
	public String getString(String ...keys) throws ErrorCodeException {
		Object v = getValue(keys);
		return v != null ? v.toString() : null;
	}
	
	public JsonObjectWrapper getObject(String ...keys) throws ErrorCodeException {
		Object v = getValue(keys);
		return (v != null && v instanceof JsonObjectWrapper) ? (JsonObjectWrapper)v : null;
	}
}
