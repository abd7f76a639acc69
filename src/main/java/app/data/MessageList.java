/*
 * Abstract indexed sequence of MessageRecord values with a size.
 */
package app.data;

public abstract class MessageList implements Record {
    public abstract MessageRecord data(int index);

    public abstract int size();
}
