/*
 * Indexed pairs of name and code strings with a size.
 */
package app.data;

public interface NameCodeList extends Record {
    String code(int index);

    String name(int index);

    int size();
}
