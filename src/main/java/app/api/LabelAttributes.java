/*
 * Reads the custom label attributes (typeface, font name, fallback name and text style) from XML
 * and the theme into public fields. Fields keep their initial values when an attribute is not set.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import app.config.ResourceIds;

public class LabelAttributes extends Object
{
    /**
     * Stays null unless the typeface attribute is present.
     */
    public Typeface typeface = null;
    public String fontName = null;
    public String fallbackName = null;
    public int textStyle = 0;
    
    public LabelAttributes()
    {
        
    }
    
    public void loadAttributes(Context context, @Nullable AttributeSet attribute, int defaultStyle, View view)
    {
        Resources.Theme theme = context.getTheme();
        if (theme != null)
        {
            // Values are resolved from the XML attributes first, then defaultStyle through the
            // theme; the last argument 0 means no default style resource.
            TypedArray styleArray = theme.obtainStyledAttributes(attribute, ResourceIds.Styleable.LabelAttributes, defaultStyle, 0);
            if (null != styleArray )
            {
                // Only attributes that were actually set are listed, so the order of the loop does
                // not change the result.
                for(int i = styleArray.getIndexCount()-1; i >= 0; i--)
                {
                    int attr = styleArray.getIndex(i);
                    if( attr == ResourceIds.Styleable.LabelAttributes_typeface )
                        typeface = TypefaceUtils.getTypeface(styleArray.getInt(attr, 1), context);
                    else if( attr == ResourceIds.Styleable.LabelAttributes_fontName )
                        fontName = styleArray.getString(attr);
                    else if( attr == ResourceIds.Styleable.LabelAttributes_fallbackName )
                        fallbackName = styleArray.getString(attr);
                    else if( attr == ResourceIds.Styleable.LabelAttributes_textStyle )
                        textStyle = styleArray.getInt(attr, 0);
                }
            }
            styleArray.recycle();
        }
    }
}
