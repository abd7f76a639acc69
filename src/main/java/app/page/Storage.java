/*
 * Key-value store that can be read as JSON, queried and edited by key, and saved through a
 * Context.
 */
package app.page;

import android.content.Context;

import app.json.JsonObject;

import androidx.annotation.NonNull;

public interface Storage{

	public @NonNull JsonObject toObject();

	public boolean has(@NonNull String key);

	public boolean is(@NonNull String key);

	public String get(@NonNull String key);

	public void remove(@NonNull String key);

	public void save(@NonNull Context context);
}
