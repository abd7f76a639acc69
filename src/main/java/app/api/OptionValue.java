/*
 * Immutable pair of a label and an enabled flag, with shared DEFAULT (disabled) and FLAGGED
 * (enabled) instances.
 */
package app.api;

import app.util3.PhoneUtil;

public class OptionValue {
    public final static OptionValue DEFAULT = new OptionValue();
    public final static OptionValue FLAGGED = new OptionValue(true);
    public final String label;
    public final boolean enabled;

    public OptionValue() {
        // The no-argument and boolean constructors take their labels from two different decoding
        // calls.
        this(false, PhoneUtil.xorDecode(""));
    }

    public OptionValue(String label) {
        this(false, label);
    }

    public OptionValue(boolean enabled) {
        this(enabled, JsonXmlCodec.unscramble((Object) ""));
    }

    public OptionValue(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }
}
