/*
 * Maps each ClientState constant's ordinal to a case number from 1 to 5, so a switch over
 * ClientState can branch on a fixed int instead of the ordinal, which could shift.
 */
package app.api;

import bto.client.ClientState;

// Ordinal lookup table used by switch statements over ClientState
public class ActionSwitchMap extends Object
{
    /**
     * Sized to the number of ClientState constants; any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$bto$xe$j = new int[ClientState.values().length];
    
    static
    {
        // Each assignment catches NoSuchFieldError on its own, so the table still loads when a
        // constant is absent at runtime and the other entries still get filled.
        try
        {
            $SwitchMap$bto$xe$j[ClientState.g.ordinal()] = 1;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$bto$xe$j[ClientState.e.ordinal()] = 2;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$bto$xe$j[ClientState.b.ordinal()] = 3;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$bto$xe$j[ClientState.c.ordinal()] = 4;
        }
        catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$bto$xe$j[ClientState.d.ordinal()] = 5;
        }
        catch(NoSuchFieldError e)
        {
        }
    }
}
