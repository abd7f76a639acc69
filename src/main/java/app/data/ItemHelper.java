/*
 * Returns the CallRecord at a CallRecordList position, widened to Record.
 */
package app.data;

public final class ItemHelper {
    public static Record getItem(CallRecordList list, int position) {
        return list.typedData(position);
    }
}
