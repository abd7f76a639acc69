/*
 * Abstract keyed lookup returning long or String values by key.
 */
package app.data;

public abstract class ValueMap implements Record {
    public abstract long getLong(String key);

    public abstract String getString(String key);
}
