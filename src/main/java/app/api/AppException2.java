/*
 * Unchecked exception with an optional message, plus a static helper that rebuilds a string by
 * XOR-ing each character with one of two fixed keys.
 */
package app.api;

public class AppException2 extends RuntimeException {
	private static final long serialVersionUID = 2964559572636541311L;

	public AppException2() {
	}

	public AppException2(String message) {
		super(message);
	}
	/**
	 * Works backward in pairs: with three characters, index 2 gets 0x47, index 1 gets 0x7c and
	 * index 0 gets 0x47. A value that is not a String throws ClassCastException.
	 */
	public static String decodeString(Object value) {
	    String text = (String) value;
	    int length = text.length();
	    char[] chars = new char[length];
	    int index = length - 1;
	    while (index >= 0)
	 {
	        chars[index] = (char) (text.charAt(index) ^ 0x47);
	        int next = index - 1;
	        if (next < 0)
	            break;
	        chars[next] = (char) (text.charAt(next) ^ 0x7c);
	        index = next - 1;
	    }
	    return new String(chars);
	}
}
