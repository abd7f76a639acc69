/*
 * Holds thirteen string constants that are computed rather than literal. Each is the result of
 * StringDecrypter.decode or StringUnscrambler.decode, with odd-numbered values using the first and
 * even-numbered values the second. They are evaluated once, when the interface is first
 * initialised, and an exception from a decoder would surface then as an initialisation error.
 */
package app.api;

public interface EncodedValues {

    public static final String VALUE_01 = StringDecrypter.decode((Object) "");
    public static final String VALUE_02 = StringUnscrambler.decode((Object) "");
    public static final String VALUE_03 = StringDecrypter.decode((Object) "");
    public static final String VALUE_04 = StringUnscrambler.decode((Object) "");
    public static final String VALUE_05 = StringDecrypter.decode((Object) "");
    public static final String VALUE_06 = StringUnscrambler.decode((Object) "");
    public static final String VALUE_07 = StringDecrypter.decode((Object) "");
    public static final String VALUE_08 = StringUnscrambler.decode((Object) "");
    public static final String VALUE_09 = StringDecrypter.decode((Object) "");
    public static final String VALUE_10 = StringUnscrambler.decode((Object) "");
    public static final String VALUE_11 = StringDecrypter.decode((Object) "");
    public static final String VALUE_12 = StringUnscrambler.decode((Object) "");
    public static final String VALUE_13 = StringDecrypter.decode((Object) "");

}
