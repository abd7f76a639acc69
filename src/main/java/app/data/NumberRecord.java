/*
 * Minimal record exposing just one number string value.
 */
package app.data;

public interface NumberRecord extends Record {
    String number();
}
