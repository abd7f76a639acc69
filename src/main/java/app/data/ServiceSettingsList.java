/*
 * Abstract indexed sequence of ServiceSettings values with a size.
 */
package app.data;

public abstract class ServiceSettingsList implements Record {
    public abstract ServiceSettings data(int index);

    public abstract int size();
}
