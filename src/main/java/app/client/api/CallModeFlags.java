/*
 * Two boolean call-mode switches, returned by AppContext.getFuncFlag().
 */
package app.client.api;

public interface CallModeFlags
{
    boolean isIncomingCallPad();
    boolean isCtcModeIncoming();
}
