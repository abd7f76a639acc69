/*
 * Indexed list exposing a body string and a code string per position.
 */
package app.data;

public interface BodyList extends Record {
    String body(int index);

    String code(int index);

    int size();
}
