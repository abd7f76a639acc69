/*
 * Single query for whether something is currently shown; UiHelper returns this for its screens.
 */
package app.client.api;

public interface Showable
{
    boolean isShowing();
}
