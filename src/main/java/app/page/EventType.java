/*
 * Empty marker type that bounds the event type parameter of SessionManager.
 */
package app.page;

public interface EventType{
}
