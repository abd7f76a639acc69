/*
 * Returns the PathList at a MessageListSource position, widened to Record.
 */
package app.data;

public final class MessageHelper {
    public static Record getItem(MessageListSource list, int position) {
        return list.typedData(position);
    }
}
