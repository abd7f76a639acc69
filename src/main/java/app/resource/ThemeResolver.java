/*
 * Reads app-package resources by name: asset streams, asset text and scaled drawables, integer and
 * string view attributes that fall back to the view's style, resource ids through
 * Resources.getIdentifier, and raw-resource text or JSON that can first pass through
 * AuthorityUtil. The attribute readers check the AttributeSet first. When that gives nothing and a
 * style is set, they ask the context theme for the attr id found by getResourceId with
 * ResourceType.ATTR. loadConfig and loadText share the same lookup, read and authority steps, and
 * loadConfig also parses JSON. Most failures come back as null or 0 rather than as exceptions.
 */
package app.resource;

import app.api.AppRuntimeException;
import app.api.DialogActions;
import app.api.JsonObjectWrapper;
import app.args.PageArgs;
import app.log.DebugLog;
import app.util3.TextUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import bto.auth.AuthorityUtil;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * <h1>app.resource.ThemeResolver.java</h1>
 *
 * @module bto.resource
 * @use app.api.AppRuntimeException , bto.auth.AuthorityUtil , android.content.Context , android.content.res.AssetManager , android.content.res.Resources , android.graphics.Bitmap , android.graphics.Typeface , android.graphics.drawable.BitmapDrawable , android.graphics.drawable.Drawable , android.util.AttributeSet
 * @note Support utility to get resources from the app package
 */
public class ThemeResolver {

    public static final String NS_PRIMARY = DialogActions.decodeLiteral("");
    public static final String NS_SECONDARY = PageArgs.decodeString("");
    public static final String TYPE_RAW = DialogActions.decodeLiteral("");
    public static final String TYPE_DEFAULT = PageArgs.decodeString("");

    public interface Listener {
    }

    public interface Provider {
    }

    /**
     * Converts with the display density of res and truncates the result. At density 2.0, 10.6dp
     * gives 21.2 and returns 21.
     */
    public static int dpToPx(float dp, Resources res) {
        DisplayMetrics metrics = res.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Loads a drawable from assets; bitmaps are scaled to a third of their size multiplied by {@code scale}.
     */
    public static Drawable loadScaledDrawable(Context context, String path, float scale, int cfg) {
        // Each side is divided by three and rounded before scale is applied, and the product is
        // then truncated. A 100-pixel side with scale 2 gives round(33.3)=33, times 2, which is
        // 66. Sides under 2 pixels round to 0, which createScaledBitmap rejects. A missing asset
        // returns null, and a drawable that is not a BitmapDrawable comes back unscaled.
        InputStream ims = openAsset(context, path);
        Drawable d = null;
        if (ims != null) {
            d = Drawable.createFromStream(ims, null);
            if (d instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
                if (bitmap != null) {
                    int width = (int) (Math.round((bitmap.getWidth() / 3f)) * scale);
                    int height = (int) (Math.round((bitmap.getHeight() / 3f)) * scale);
                    // With filter set to false, the scaled bitmap samples source pixels without
                    // smoothing.
                    bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
                    d = new BitmapDrawable(context.getResources(), bitmap);
                }
            }
        }
        return d;
    }

    private static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    @Nullable
    public static InputStream openAsset(@NonNull final Context context, @NonNull final String name) {
        // Returns null instead of throwing when there is no asset manager or the name cannot be
        // opened, so callers only need a null check. The caller must close the stream it gets
        // back.
        final AssetManager a = context.getAssets();
        InputStream inputStream = null;
        if (a != null) {
            try {
                inputStream = a.open(name);
            } catch (IOException io) {
                inputStream = null;
            }
        }
        return inputStream;
    }

    @Nullable
    public static String readAssetText(@NonNull final Context context, @NonNull final String name) {
        final InputStream inputStream = openAsset(context, name);
        // Copies the stream in 512-byte chunks; the loop ends on the first read that returns 0 or
        // -1.
        final byte[] buffer = new byte[512];
        if (inputStream != null) {
            try {
                final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                int readedBytes;
                while ((readedBytes = inputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, readedBytes);
                }
                // The no-argument toString() decodes the bytes with the platform default charset.
                return outputStream.toString(); // result
            } catch (Exception e) {
                // Read errors are logged and fall through to the null return, so a failed read
                // looks the same as a missing asset.
                DebugLog.logException(e);
            }
        }
        return null;
    }

    /**
     * Resolves attrName to an attr id in this package, then reads that attr from the given style
     * resource through the context theme. defaultVal is used only when the array has an entry but
     * no value. An unknown attr, a null theme or an empty array gives 0, not defaultVal.
     */
    private static int resolveThemeInt(Context context, int style, String attrName, int defaultVal) {
        // load the specified attribute from a style resource and return it's value
        // get the current theme for this context
        Resources.Theme theme = context.getTheme();
        int attrId = getResourceId(context, ResourceType.ATTR, attrName);
        if (theme != null && attrId > 0) {
            TypedArray typeArray = theme.obtainStyledAttributes(style, new int[]{attrId});
            if (typeArray != null) {
                int result = 0;
                if (typeArray.length() > 0) {
                    result = typeArray.getInt(0, defaultVal);
                }
                // After recycle the TypedArray goes back to the system pool and must not be read
                // again.
                typeArray.recycle();
                return result;
            }
        }
        return 0;
    }

    /**
     * Passes -1 as the default, so a missing attribute counts as unset, because only values of 0
     * or more are returned directly.
     */
    public static int getAttrInt(Context context, AttributeSet set, String attrName) {
        return getAttrIntOrDefault(context, set, attrName, -1);
    }

    /**
     * Only a non-negative XML value is returned at once. A negative value, including a negative
     * defaultVal for a missing attribute, falls back to the style when the view has one. Without a
     * style, the negative value itself is returned, and a null AttributeSet gives 0. Example: the
     * attribute is missing, the default is -1 and a style is set, so the theme is read, and an
     * unknown attr there yields 0.
     */
    public static int getAttrIntOrDefault(Context context, AttributeSet attrs, String attrName, int defaultVal) {
        int result = 0;
        if (attrs != null) { //build from xml
            result = attrs.getAttributeIntValue(PageArgs.decodeString(""), attrName, defaultVal);
            if (result >= 0) {
                return result;
            } else if (attrs.getStyleAttribute() > 0) { //this is a theme define inside style
                result = resolveThemeInt(context, attrs.getStyleAttribute(), attrName, defaultVal);
            }
        }
        return result;
    }

    /**
     * String counterpart of resolveThemeInt. An unresolved attr, an empty array or an empty value
     * all give null.
     */
    private static String resolveThemeString(Context context, int style, String attrName) {
        String result = null;
        Resources.Theme theme = context.getTheme();
        int attrId = getResourceId(context, ResourceType.ATTR, attrName);
        if (attrId > 0) {
            TypedArray typeArray = theme.obtainStyledAttributes(style, new int[]{attrId});
            if (typeArray != null) {
                if (typeArray.length() > 0) {
                    result = typeArray.getString(0);
                }
                typeArray.recycle();
            }
        }
        if (result != null && result.length() > 0) {
            return result;
        }
        return null;
    }

    /**
     * Returns the XML attribute when it is non-empty, otherwise the style's value when
     * getStyleAttribute is positive. Every other case, including a null AttributeSet, gives null,
     * never an empty string.
     */
    public static String getAttrString(Context context, AttributeSet attrs, String attrName) {
        String result = null;
        if (attrs != null) {
            result = attrs.getAttributeValue(DialogActions.decodeLiteral(""), attrName);
            if (result != null && result.length() > 0) {
                return result;
            } else if (attrs.getStyleAttribute() > 0) {
                result = resolveThemeString(context, attrs.getStyleAttribute(), attrName);
            }
            if (result != null && result.length() > 0) {
                return result;
            }
        }
        return null;
    }

    /**
     * Returns 0 for a null context, ResourceType.NONE or null Resources. Otherwise it uses
     * getIdentifier, which also returns 0 when no resource of that name and type exists in the
     * context's own package.
     */
    public static int getResourceId(Context context, ResourceType resourceType, String resourceName) {
        int result = 0;
        if (context == null || resourceType == ResourceType.NONE) {
            result = 0;
        } else {
            Resources resources = context.getResources();
            if (resources != null) {
                result = resources.getIdentifier(resourceName, resourceType.getTypeName(), context.getPackageName());
            }
        }
        return result;
    }

    @Nullable
    public static JsonObjectWrapper loadConfig(Context context, String configName, boolean isSecure, String auth) {
        JsonObjectWrapper result = null;
        Resources res = context.getResources();
        int id = res.getIdentifier(configName, DialogActions.decodeLiteral(""), context.getPackageName());
        if (id > 0) {
            InputStream ims = res.openRawResource(id);
            String content = TextUtil.readStream(ims, PageArgs.decodeString(""));
            if (isSecure) {
                if (auth != null) {
                    content = AuthorityUtil.applyAuthority(content, auth);
                } else {
                    content = AuthorityUtil.applyAuthority(content, context.getPackageName());
                }
            }
            if (content != null) {
                try {
                    result = new JsonObjectWrapper(content);
                } catch (AppRuntimeException e) {
                    DebugLog.logException(e);
                    result = null;
                }
            }
        }
        return result;
    }

    @Nullable
    public static String loadText(Context context, String configName, boolean isSecure, String auth) {
        String result = null;
        Resources res = context.getResources();
        int id = res.getIdentifier(configName, DialogActions.decodeLiteral(""), context.getPackageName());
        if (id > 0) {
            InputStream ims = res.openRawResource(id);
            result = TextUtil.readStream(ims, PageArgs.decodeString(""));
            if (isSecure) {
                if (auth != null) {
                    result = AuthorityUtil.applyAuthority(result, auth);
                } else {
                    result = AuthorityUtil.applyAuthority(result, context.getPackageName());
                }
            }
        }
        return result;
    }

}
