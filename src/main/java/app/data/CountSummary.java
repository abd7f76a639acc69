/*
 * Abstract count summary for one group, plus a static character-XOR string decoder.
 */
package app.data;

public abstract class CountSummary {
    public abstract int fail();

    public abstract long group();

    public abstract int sucess();

    public abstract int total();

    // Walks the string from its end, XOR-ing characters alternately with 0x7b and 0x2b.
    public static String decodeString(Object value) {
        // A non-String argument fails this cast with ClassCastException; the output length equals
        // the input length.
        String str = (String) value;
        char[] chars = new char[str.length()];
        int startIndex = str.length() - 1;
        int endIndex = 0;
        while (startIndex >= endIndex) {
            int current = startIndex;
            int next = startIndex - 1;
            chars[current] = (char) (str.charAt(current) ^ 123);
            // An odd length ends here at index 0; for example, length 3 gives indices 2 and 0 XOR
            // 123 and index 1 XOR 43.
            if (next < 0) {
                break;
            }
            startIndex = next - 1;
            chars[next] = (char) (43 ^ str.charAt(next));
        }
        return new String(chars);
    }
}
