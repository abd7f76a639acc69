/*
 * Returns the CallerInfo at a CallerList position, widened to Record.
 */
package app.data;

public final class SettingsHelper {
    public static Record getItem(CallerList list, int position) {
        return list.typedData(position);
    }
}
