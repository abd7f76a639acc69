/*
 * Empty marker interface; implementing it adds no behaviour.
 */
package app.page;

public interface PageMarker{

}
