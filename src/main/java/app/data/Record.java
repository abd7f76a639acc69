/*
 * Empty marker interface used as the common type for data values.
 */
package app.data;

public interface Record {
}
