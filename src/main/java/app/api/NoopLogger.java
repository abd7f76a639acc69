/*
 * The logging methods do nothing and report logging as off for every tag. decodeXor rebuilds a
 * string by XOR-ing each character.
 */
package app.api;

public class NoopLogger {

    public void logInfo(String message) {
    }

    public boolean isLogEnabled(String tag) {
        return false;
    }

    public void logError(String message) {
    }

    /**
     * Walks from the last character back in pairs. The later character of each pair is XOR-ed with
     * 3 and the earlier with 60. For length 3, indexes 2 and 0 use 3 and index 1 uses 60. A null
     * value throws on length.
     */
    public static String decodeXor(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];

        for(int index = length - 1; index >= 0; --index) {
            char current = text.charAt(index);
            chars[index] = (char)(current ^ 3);
            if (index - 1 < 0) {
                break;
            }

            chars[index - 1] = (char)(text.charAt(index - 1) ^ 60);
            --index;
        }

        return new String(chars);
    }
}
