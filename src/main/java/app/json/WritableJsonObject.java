/*
 * Extends the read contract with mutation. The put overloads return the object itself so calls can
 * be chained, and nested lookups have writable variants for editing a child in place.
 */
package app.json;

import androidx.annotation.NonNull;

public interface WritableJsonObject extends JsonObject {
    @Override
    JsonObject getJSONObject(@NonNull String key);

    /**
     * Writable counterpart of getJSONObject, used by JsonObjects.getNestedObject.
     */
    WritableJsonObject getWritableJSONObject(@NonNull String key);

    @Override
    JsonObject optJSONObject(@NonNull String key);

    WritableJsonObject optWritableJSONObject(@NonNull String key);

    @NonNull
    WritableJsonObject put(@NonNull String key, int value);

    @NonNull
    WritableJsonObject put(@NonNull String key, long value);

    @NonNull
    WritableJsonObject put(@NonNull String key, Object value);

    @NonNull
    WritableJsonObject put(@NonNull String key, boolean value);

    @NonNull
    WritableJsonObject putOpt(@NonNull String key, Object value);

    Object remove(@NonNull String key);
}
