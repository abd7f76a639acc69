/*
 * Abstract indexed sequence of ValueMap entries with a size.
 */
package app.data;

public abstract class MapList implements Record {
    public abstract ValueMap data(int index);

    public abstract int size();
}
