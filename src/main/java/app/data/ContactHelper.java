/*
 * Returns the NumberRecord at a ContactList position, widened to Record.
 */
package app.data;

public final class ContactHelper {
    public static Record getItem(ContactList list, int position) {
        return list.typedData(position);
    }
}
