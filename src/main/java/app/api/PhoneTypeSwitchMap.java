/*
 * Assigns fixed case numbers 1 to 4 to the MOBILE, HOME, WORK and OTHER ordinals of PhoneType for
 * use in switch statements. Any other ordinal stays 0.
 */
package app.api;

import app.client.api.PhoneType;

// Ordinal lookup table for switches over PhoneType.
public class PhoneTypeSwitchMap {
    public static final int[] $SwitchMap$bto$client$PhoneType = new int[PhoneType.values().length];

    static {
        // Each assignment has its own guard, so one constant absent at run time does not stop the
        // rest from being set.
        try {
            $SwitchMap$bto$client$PhoneType[PhoneType.MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bto$client$PhoneType[PhoneType.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bto$client$PhoneType[PhoneType.WORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bto$client$PhoneType[PhoneType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
