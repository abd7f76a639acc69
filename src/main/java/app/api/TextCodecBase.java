/*
 * Abstract base for items that report a record type, an active flag and a label, with a static XOR
 * string decoder.
 */
package app.api;

import app.client.api.ApiType;

public abstract class TextCodecBase {

    public abstract ApiType getRecordType();

    public abstract boolean isActive();

    public abstract String getLabel();

    /**
     * Uses the same pairwise walk from the end as NoopLogger.decodeXor. Here the later character
     * of each pair is XOR-ed with 37 and the earlier with 87.
     */
    public static String decodeXor(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];

        for(int index = length - 1; index >= 0; --index) {
            char current = text.charAt(index);
            chars[index] = (char)(current ^ 37);
            if (index - 1 < 0) {
                break;
            }

            chars[index - 1] = (char)(text.charAt(index - 1) ^ 87);
            --index;
        }
        return new String(chars);
    }
}
