/*
 * Shared string constants, each produced by one of two decoders when the interface is first
 * initialized. The values come from method calls, so they are not compile-time constants. Reading
 * any of them therefore initializes the whole interface, and an exception thrown by a decoder
 * surfaces as ExceptionInInitializerError.
 */
package app.api;

public interface StringKeys {

    public static final String KEY_01 = KpdDatabase.unscramble("");
    public static final String KEY_02 = KeyDecoder.decode("");
    public static final String KEY_03 = KpdDatabase.unscramble("");
    public static final String KEY_04 = KeyDecoder.decode("");
    public static final String KEY_05 = KpdDatabase.unscramble("");
    public static final String KEY_06 = KeyDecoder.decode("");
    public static final String KEY_07 = KpdDatabase.unscramble("");
    public static final String KEY_08 = KeyDecoder.decode("");
    public static final String KEY_09 = KpdDatabase.unscramble("");
    public static final String KEY_10 = KeyDecoder.decode("");
    public static final String KEY_11 = KpdDatabase.unscramble("");
    public static final String KEY_12 = KeyDecoder.decode("");
    public static final String KEY_13 = KpdDatabase.unscramble("");
    public static final String KEY_14 = KeyDecoder.decode("");
    public static final String KEY_15 = KpdDatabase.unscramble("");
    public static final String KEY_16 = KeyDecoder.decode("");
    public static final String KEY_17 = KpdDatabase.unscramble("");
    public static final String KEY_18 = KeyDecoder.decode("");
    public static final String KEY_19 = KpdDatabase.unscramble("");
    public static final String KEY_20 = KeyDecoder.decode("");
    public static final String KEY_21 = KpdDatabase.unscramble("");
    public static final String KEY_22 = KeyDecoder.decode("");
    public static final String KEY_23 = KpdDatabase.unscramble("");
    public static final String KEY_24 = KeyDecoder.decode("");
    public static final String KEY_25 = KpdDatabase.unscramble("");


    /**
     * Takes the page library's extras key rather than a decoded string.
     */
    public static final String EXTRA = bto.page.PageKeys.KEY_EXTRAS;
    public static final String HOME = KeyDecoder.decode("");
    public static final String MAIN = KeyDecoder.decode("");

    /**
     * Only casts its argument, so a non-String argument throws ClassCastException. As a static
     * interface method it is not inherited by implementers and must be called as
     * StringKeys.unscramble.
     */
    static String unscramble(Object value) {
        return (String) value;
    }
}
