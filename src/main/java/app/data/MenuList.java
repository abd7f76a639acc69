/*
 * Abstract indexed sequence of MemoRecord values with a size.
 */
package app.data;

public abstract class MenuList implements Record {
    public abstract MemoRecord data(int index);

    public abstract int size();
}
