/*
 * Checked exception that pairs a message with an int error code. It also has two static string
 * helpers: one reverses an alternating two-key XOR, and the other only casts its argument to
 * String.
 */
package app.api;

public class ErrorCodeException extends Exception {	
	
	public static String decodeString(Object value) {
	    String text = (String) value;
	    int length = text.length();
	    char[] chars = new char[length];
	    int index = length - 1;
	    while (index >= 0)
	 {
	        // Uses keys 0x24 and 0x7c in alternating positions counted back from the last
	        // character, so a one-character input is XOR-ed with 0x24 only.
	        chars[index] = (char) (text.charAt(index) ^ 0x24);
	        int next = index - 1;
	        if (next < 0)
	            break;
	        chars[next] = (char) (text.charAt(next) ^ 0x7c);
	        index = next - 1;
	    }
	    return new String(chars);
	}
	private static final long serialVersionUID = -8598365727226895301L;
	private int code;
	
	public ErrorCodeException(int code, String message){
		super(message);
		this.code = code;
	}
	
	/**
	 * 에러코드를 리턴한다.
	 * @return 에러코드
	 */
	public int getCode() {
		return this.code;
	}

    public static String decode(Object value) {
        return (String) value;
    }
}
