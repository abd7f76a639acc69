/*
 * Marker interface with no methods; implementers provide nothing.
 */
package app.api;

public interface ContactFilter {
}
