/*
 * Declares no methods; implementing types carry it only as a type.
 */
package app.api;

public interface Marker3
{
}
