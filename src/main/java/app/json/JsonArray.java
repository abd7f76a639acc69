/*
 * Positional accessors for a JSON array, plus conversion to a list.
 */
package app.json;

import java.util.List;

public interface JsonArray {
    JsonObject getJSONObject(int index);

    int length();

    JsonObject optJSONObject(int index);

    String optString(int index);

    List<Object> toList();
}
