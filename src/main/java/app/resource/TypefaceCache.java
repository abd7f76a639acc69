/*
 * Loads font typefaces from assets by file name and keeps each successful load in a static map for
 * the life of the process, so later lookups for a name reuse the same Typeface.
 */
package app.resource;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.DebugLog;

import java.util.HashMap;

/**
 * <h1>app.resource.TypefaceCache.java</h1>
 *
 * @module bto.resource
 * @use app.log.DebugLog , android.content.Context , android.content.res.AssetManager , android.graphics.Typeface
 */
public class TypefaceCache {

    private static final HashMap<String, Typeface> typefaces = new HashMap<>(); // cache all loaded fonts by name
    /**
     * A cached name returns at once without touching context. An empty name, a null asset manager
     * or a load that throws returns null and is not cached, so the next call tries again.
     */
    public static @Nullable Typeface loadTypeface(@NonNull final Context context, @NonNull final String name) {
        Typeface result = null;
        if (typefaces.containsKey(name)) {
            result = typefaces.get(name); // load from cache
        } else {
            final AssetManager manager = context.getAssets();
            try { // load font typeface from asset
                if (manager != null && name.length() > 0) {
                    result = Typeface.createFromAsset(manager, name);
                    if (result != null) { // add to caches
                        typefaces.put(name, result);
                    }
                }
            } catch (Exception e) {
                DebugLog.logException(e);
            }
        }
        return result;
    }

}
