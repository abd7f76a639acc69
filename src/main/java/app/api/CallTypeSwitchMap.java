/*
 * Gives each CallType ordinal a fixed case number (INCOMING 1, OUTGOING 2, MISSED 3) so switches
 * do not depend on the enum's declaration order. Other ordinals stay 0.
 */
package app.api;

import app.client.api.CallType;

// Ordinal lookup table for switches over CallType.
public class CallTypeSwitchMap {
    public static final int[] $SwitchMap$bto$client$CallType = new int[CallType.values().length];

    static {
        // Each entry has its own guard, so a constant missing at run time skips only its own slot.
        try {
            $SwitchMap$bto$client$CallType[CallType.INCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bto$client$CallType[CallType.OUTGOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$bto$client$CallType[CallType.MISSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
