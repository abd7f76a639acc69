/*
 * Read-side contract for a JSON object. Keyed lookups come in get forms and opt forms, and some
 * opt forms take a caller-supplied default. Nested values come back as JsonObject or JsonArray, so
 * callers can walk a tree without a concrete parser type.
 */
package app.json;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public interface JsonObject {
    Object get(@NonNull String key);

    int getInt(@NonNull String key);

    JsonArray getJSONArray(@NonNull String key);

    JsonObject getJSONObject(@NonNull String key);

    String getString(@NonNull String key);

    boolean has(@NonNull String key);

    Set<String> keySet();

    Iterator<String> keys();

    Object opt(@NonNull String key);

    boolean optBoolean(@NonNull String key);

    int optInt(@NonNull String key);

    int optInt(@NonNull String key, int defaultValue);

    JsonArray optJSONArray(@NonNull String key);

    JsonObject optJSONObject(@NonNull String key);

    long optLong(@NonNull String key);

    String optString(@NonNull String key);

    String optString(@NonNull String key, String defaultValue);

    Map<String, Object> toMap();

    @Override
    @NonNull
    String toString();

    @NonNull
    String toString(int indent);

    String emptyText = new String(new char[]{});
    String blankText = new String(new char[]{});
    String noText = new String(new char[]{});

    String NULL_TEXT = "null";
    String TRUE_TEXT = "true";
    String FALSE_TEXT = "false";
    /**
     * TRUE_VALUE and FALSE_VALUE alias the literal texts above, and placeholderA aliases
     * NULL_TEXT, so each pair refers to the same interned string.
     */
    String TRUE_VALUE = TRUE_TEXT;
    String FALSE_VALUE = FALSE_TEXT;
    String placeholderA = NULL_TEXT;
}
