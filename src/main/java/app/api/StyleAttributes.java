package app.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StyleAttributes extends TextStyleAttributes {

    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, View view) {
        applyAttributes(context, attrs, defStyleAttr);
    }

    public void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, View view) {
        applyAttributes(context, attrs, defStyleAttr, view);
    }
}
