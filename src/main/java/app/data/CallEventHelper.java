/*
 * Fetches a CallEventList element by position, widened to the Record type.
 */
package app.data;

public final class CallEventHelper {
    public static Record getItem(CallEventList list, int position) {
        return list.typedData(position);
    }
}
