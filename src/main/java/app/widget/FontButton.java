package app.widget;

import app.api.StyleAttributes;
import app.api.ThemeStyledView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class FontButton extends AppCompatButton {
    public ThemeStyledView fontConfig;
    
    public FontButton linkedButton = null;
    
    // The listener is kept here and called from the internal click handler
    public OnClickListener clickListener = null;
    
    public FontButton(Context context) {
        this(context, null, android.R.attr.buttonStyle);
    }
    
    public FontButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }
    
    public FontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // Load configuration from XML attributes
        fontConfig = new ThemeStyledView();
        fontConfig.loadAttributes(context, attrs, defStyle, this);
        
        // Apply font if configured
        Typeface typeface = ((StyleAttributes) fontConfig).typeface;
        if (typeface != null) {
            super.setTypeface(typeface);
            super.setIncludeFontPadding(false);
        }
    }
    
    private void setVisibilityRaw(int visibility) {
        super.setVisibility(visibility);
    }
    
    private void onLinkedClick(View component) {
        if (linkedButton != null) {
            setVisibilityRaw(View.GONE);
            linkedButton.setVisibilityRaw(View.VISIBLE);
        }
        
        // Allow the original click to be used as whatever the user defines
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        View view = this.getRootView();
        if (view != null) {
            // Resolve the linked button by its configured id
            if (fontConfig.firstResId > 0) {
                linkedButton = view.findViewById(fontConfig.firstResId);
            }
        }
        
        // Hide the linked button if this one is displayed
        if (!isInEditMode() && getVisibility() == View.VISIBLE) {
            if (linkedButton != null) {
                linkedButton.setVisibilityRaw(View.GONE);
            }
        }
        
        // Always ensure the listener is installed on the underlying View
        super.setOnClickListener((View v) -> { onLinkedClick(v); });
    }
    
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
    
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // Intercept the call and store the listener instead of passing it to super
        this.clickListener = l;
    }
    
    @Override
    public void setTypeface(@Nullable Typeface tf) {
        // If the config has no existing XML defined font, we allow programmatic override. Otherwise, we ignore external calls to preserve strict XML styling authority.
        StyleAttributes config = this.fontConfig;
        if (config == null || config.typeface == null) {
            super.setTypeface(tf);
        }
    }
    
    /**
     * INVISIBLE is turned into GONE; the linked button takes the opposite visibility.
     */
    @Override
    public void setVisibility(int visibility) {
        // If the target is invisible then GONE is the better choice
        if (visibility == INVISIBLE) {
            super.setVisibility(GONE);
        } else {
            // Apply the change as intended
            super.setVisibility(visibility);
            
            // Keep the linked button's visibility opposite to this one
            if (linkedButton != null) {
                if (visibility == VISIBLE) {
                    // This one just appeared, so hide the other one now
                    linkedButton.setVisibilityRaw(GONE);
                } else {
                    // This one disappeared, so bring the other one back
                    linkedButton.setVisibilityRaw(View.VISIBLE);
                }
            }
        }
    }
}
