/*
 * Defines the integer constants 1 through 12 and a label table. Slot 0 of the table is null, and
 * slots 1 to 12 are filled when the interface is first initialized, alternating between two string
 * decoders, so any of these constants is a valid index into it.
 */
package app.api;

public interface Constants4 {
	int VALUE_2 = 2;
	int VALUE_8 = 8, VALUE_5 = 5, VALUE_3 = 3, VALUE_10 = 10, VALUE_4 = 4, VALUE_7 = 7, VALUE_1 = 1, VALUE_6 = 6, VALUE_9 = 9, VALUE_11 = 11, VALUE_12 = 12;

    static final String[] LABELS = new String[] {
            null,
        ErrorCodeException.decodeString(""), NoopLogger.decodeXor((Object) ""), ErrorCodeException.decodeString(""),
        NoopLogger.decodeXor((Object) ""), ErrorCodeException.decodeString(""), NoopLogger.decodeXor((Object) ""), ErrorCodeException.decodeString(""),
        NoopLogger.decodeXor((Object) ""), ErrorCodeException.decodeString(""), NoopLogger.decodeXor((Object) ""), ErrorCodeException.decodeString(""),
        NoopLogger.decodeXor((Object) "") };
}
