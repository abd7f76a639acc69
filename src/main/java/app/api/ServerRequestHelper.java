/*
 * Resolves server URLs through ConfigManager, either for an explicit ApiType or for the session's
 * server, and also offers two static string helpers.
 */
package app.api;

import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.UrlParams;
import androidx.annotation.NonNull;

public class ServerRequestHelper {
	
	public AppContext session = null;
	
	public static final int DEFAULT_LIMIT = 5;
	
	public ServerRequestHelper(@NonNull AppContext session) {
		this.session = session;
	}

	/**
	 * Decodes a masked string, XOR-ing characters from the end with alternating keys.
	 */
	public static String decode(Object o) {
		// With length 3, index 2 uses 0x2b, index 1 uses 0x12 and index 0 uses 0x2b again, so each
		// key depends on distance from the end. A null argument throws a NullPointerException at
		// length().
		String s = (String) o;
		int length = s.length();
		char[] cs = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char charAt = s.charAt(i);
			int i1 = i - 1;
			cs[i] = (char) (charAt ^ 0x2b);
			if (i1 < 0) {
				break;
			}
			i = i1 - 1;
			cs[i1] = (char) (s.charAt(i1) ^ 0x12);
		}
		return new String(cs);
	}

	public static String decodeString(Object o) {
		return (String) o;
	}

	 public String fetchFrom(@NonNull ApiType apiType, @NonNull UrlParams params) {
		return ConfigManager.resolveUrl(apiType, params);
	}
	 
	 public String fetchDefault(@NonNull UrlParams params) {
		 return ConfigManager.resolveUrl(session.getServer(), params);
	 }
}
