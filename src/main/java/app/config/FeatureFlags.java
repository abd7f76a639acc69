/*
 * Holds compile-time constants: fixed boolean switches, a numeric limit, and three strings decoded
 * once at class initialization through BufferList.xorDecode and PageArgs.decode.
 */
package app.config;

import app.args.PageArgs;
import app.util3.BufferList;

public final class FeatureFlags {
    public static final boolean enabled = true;
    public static final boolean alwaysOn = true;
    public static final boolean defaultOn = true;
    public static final boolean disabled = false;
    public static final boolean defaultOff = false;
    public static final boolean alwaysOff = false;
    public static final boolean inactive = false;
    public static final boolean switchedOff = false;
    public static final boolean turnedOff = false;
    public static final int limit = 10101;
    /**
     * Computed when the class is first loaded, so a decoder failure surfaces as a class
     * initialization error.
     */
    public static final String decodedText = BufferList.xorDecode("");
    public static final String pageText = PageArgs.decode("");
    public static final String decodedLabel = BufferList.xorDecode("");
}
