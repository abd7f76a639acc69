package app.api;

/**
 * 애플리케이션 런타임 Exception
 */
public class AppException extends RuntimeException {

	private static final long serialVersionUID = 2964559572636541311L;


	public AppException() {
		super();
	}

	
	public AppException(String message) {
		super(message);
	}


	// Decodes a string obfuscated with alternating XOR keys, from the end backwards
	public static String unscramble(Object obj) {
		String s = (String) obj;
		int length = s.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char c = s.charAt(i);
			int next = i - 1;
			chars[i] = (char) (c ^ 0x5d);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (s.charAt(next) ^ 0x3d);
		}
		return new String(chars);
	}
}
