/*
 * Read-only indexed access to JSON objects: a size plus positional lookup.
 */
package app.json;

public interface IndexedItems {
    JsonObject get(int index);

    int size();
}
