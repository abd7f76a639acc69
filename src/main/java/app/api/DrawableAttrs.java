/*
 * Holds a background drawable and an integer read from the DrawableAttrs styleable of a view's XML
 * attributes and default style.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.config.R;

import androidx.annotation.Nullable;

public class DrawableAttrs {
    public Drawable background;
    public int attrInt;

    public DrawableAttrs() {
        background = null;
        attrInt = 0;
    }

    /**
     * Values are resolved through the context's theme, so values set in attrs win over defStyle.
     * Only attributes actually present are visited, and fields whose attributes are absent keep
     * their previous values.
     */
    public void applyAttributes(Context context, @Nullable AttributeSet attrs, int defStyle, View view) {
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.DrawableAttrs, defStyle, 0);

            if (typedArray != null) {
                int i = typedArray.getIndexCount() - 1;
                while (i >= 0) {
                    int attrIndex = typedArray.getIndex(i);

                    if (attrIndex == R.styleable.DrawableAttrs_background) {
                        background = typedArray.getDrawable(attrIndex);
                    } else if (attrIndex == R.styleable.DrawableAttrs_attrInt) {
                        // -1 is the fallback used if no integer can be read, unlike the
                        // constructor's starting value of 0.
                        attrInt = typedArray.getInt(attrIndex, -1);
                    }

                    i--;
                }
            }

            // Recycling returns the array to the framework, so it must not be read after this
            // line.
            typedArray.recycle();
        }
    }
}
