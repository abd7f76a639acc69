/*
 * Returns the PhoneRecord at a PhoneRecordList position, widened to Record.
 */
package app.data;

public final class PhoneRecordHelper {
    public static Record getItem(PhoneRecordList list, int position) {
        return list.typedData(position);
    }
}
