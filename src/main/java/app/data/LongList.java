/*
 * Abstract indexed sequence of primitive long values with a size.
 */
package app.data;

public abstract class LongList implements Record {
    public abstract long data(int index);

    public abstract int size();
}
