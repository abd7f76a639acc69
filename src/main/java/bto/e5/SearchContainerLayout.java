/*
 * LinearLayout subclass whose shorter constructors pass a null attribute set and style 0 to the
 * three-argument one; reset does nothing here.
 */
package bto.e5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SearchContainerLayout extends LinearLayout {

    public SearchContainerLayout(Context context) {
        this(context, null, 0);
    }

    public SearchContainerLayout(Context con, AttributeSet attrs) {
        this(con, attrs, 0);
    }

    public SearchContainerLayout(Context con, AttributeSet attrs, int defStyle) {
        super(con, attrs, defStyle);

    }

    public void reset() {
        // no-op by default
    }

}
