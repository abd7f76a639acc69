/*
 * Layout params that add a gravity value to margin params. The XML constructor reads it from the
 * styled attributes, and the other constructors leave it at -1.
 */
package app.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.config.ResourceIds;

public class AttrLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * -1 means no gravity was given. Every constructor starts from it, and only the XML
     * constructor can replace it.
     */
    public int gravity;

    public AttrLayoutParams(int width, int height) {
        super(width, height);
        this.gravity = -1;
    }

    public AttrLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = -1;
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.AttrLayout);

        try {
            this.gravity = array.getInt(ResourceIds.Styleable.AttrLayout_gravity, -1);
        } finally {
            // Recycled in finally so the typed array is given back even when reading the attribute
            // fails.
            array.recycle();
        }
    }

    public AttrLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = -1;
    }
}
