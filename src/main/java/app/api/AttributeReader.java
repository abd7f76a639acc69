package app.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.widget.BViewEditText;

public class AttributeReader extends TextStyleAttributes {
    private static final int[] LIMIT_ATTRS = {android.R.attr.maxLength, android.R.attr.digits};

    public int limit = 0;
    public String digits = null;
    public int mode = 0;
    public int byteMode = 0;

    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, BViewEditText view) {
        applyAttributes(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, LIMIT_ATTRS, defStyleAttr, 0);
        limit = a.getInt(0, 0);
        digits = a.getString(1);
        a.recycle();
    }
}
