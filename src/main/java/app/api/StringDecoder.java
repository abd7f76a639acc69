/*
 * Static string helpers: decode reverses a paired character XOR, while decodeString and decodeText
 * only cast their argument to String.
 */
package app.api;

public final class StringDecoder {
	public app.data.CallerInfo dialogListener = null;
	public app.data.FileItem chargeListener = null;
	
	// 末尾から二文字ずつ、0x5F と 0x77 を交互に XOR して復号する
	public static String decode(Object input) {
		// A non-String input fails this cast with ClassCastException, and a null input fails at
		// length().
		String s_input = (String)input;
        int l_input = s_input.length();
        char[] r = new char[l_input];
        // Pairs are walked from the end. For length 3, index 2 uses 0x5F, index 1 uses 0x77 and
        // index 0 uses 0x5F. The i1 check skips index -1 when the length is odd.
        for (int i0=l_input-1, i1=i0-1; i0>=0;
        	i0-=2, i1-=2){
            r[i0] = (char) (s_input.charAt(i0) ^ 0x5F);
            if (i1 >= 0) {
            	r[i1] = (char) (s_input.charAt(i1) ^ 0x77);
            }
        }
        return new String(r);
	}

	public static String decodeString(Object input) {
		return (String) input;
	}

	public static String decodeText(Object input) {
		return (String) input;
	}
}
