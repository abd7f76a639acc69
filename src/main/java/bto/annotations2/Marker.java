/*
 * Empty interface; implementing it only tags a type, since it declares no methods.
 */
package bto.annotations2;

public interface Marker {
}
