/*
 * An interface with no members, so implementing it adds no behavior.
 */
package app.api;

public interface MarkerInterface {

}
