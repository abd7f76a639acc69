/*
 * Holds text styling read from a view's XML attributes. applyAttributes resolves the styleable set
 * against the context theme and copies each attribute present into its matching field; absent
 * attributes leave their fields at the defaults below.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.config.ResourceIds;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public class TextStyleAttributes {
    public Typeface typeface = null;
    public int textAppearanceId = 0;
    public int textStyle = 0;
    public String fontName = null;
    public int textColorIndex = 0;
    @IdRes
    public int fontResId = 0;
    /**
     * Neither this nor itemLayoutId is set by applyAttributes, so both keep their initial values
     * unless assigned directly.
     */
    public int layoutId = 0;
    public int itemLayoutId = ResourceIds.layout.contact_suggest_item;

    public void applyAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        Resources.Theme appearance = context.getTheme();
        if (appearance != null) {
            TypedArray attributeArray = appearance.obtainStyledAttributes(attrs, ResourceIds.Styleable.STYLEABLE, defStyleAttr, 0);
            if (attributeArray != null) {
                // Only attributes actually present are visited, and each maps to its own field, so
                // the reverse order does not change the result.
                for (int i = attributeArray.getIndexCount() - 1; i >= 0; i--) {
                    int attr = attributeArray.getIndex(i);
                    if (attr == ResourceIds.Styleable.FONT_FAMILY) {
                        // The font family arrives as an int, 1 when it cannot be read, and is
                        // resolved to a Typeface through TypefaceUtils with the context.
                        this.typeface = TypefaceUtils.getTypeface(attributeArray.getInt(attr, 1), context);
                    } else if (attr == ResourceIds.Styleable.TEXT_APPEARANCE) {
                        // Resource ids read here default to -1 rather than the field's initial 0.
                        this.textAppearanceId = attributeArray.getResourceId(attr, -1);
                    } else if (attr == ResourceIds.Styleable.FONT_NAME) {
                        this.fontName = attributeArray.getString(attr);
                    } else if (attr == ResourceIds.Styleable.TEXT_STYLE) {
                        this.textStyle = attributeArray.getInt(attr, 0);
                    } else if (attr == ResourceIds.Styleable.TEXT_COLOR) {
                        this.textColorIndex = attributeArray.getInt(attr, 0);
                    } else if (attr == ResourceIds.Styleable.FONT_ID) {
                        this.fontResId = attributeArray.getResourceId(attr, -1);
                    }
                }
            }
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // call.
            attributeArray.recycle();
        }
    }
}
