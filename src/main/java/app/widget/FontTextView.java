package app.widget;

import app.api.StorageDirs;
import app.api.StringUtil;
import app.api.StyleAttributes;
import app.util3.BufferList;
import app.util3.PhoneUtil;
import app.util3.TextBuffer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    public StyleAttributes fontConfig;
    
    public FontTextView(Context context) {
        this(context, null, android.R.attr.textViewStyle);
    }
    
    public FontTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }
    
    public FontTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        // Load configuration from XML attributes
        fontConfig = new StyleAttributes();
        fontConfig.loadAttributes(context, attrs, defStyle, this);
        
        // Apply formatting if configured
        if (fontConfig.textStyle > 0) {
            setText(getText(), BufferType.NORMAL);
        }
        
        // Apply font if configured
        if (fontConfig.typeface != null) {
            super.setTypeface(fontConfig.typeface);
            super.setIncludeFontPadding(false);
        }
    }
    
    private String padNumberGroups(String value) {
        String result = value;
        
        // Only values longer than 3 characters are split and padded
        if (result != null && result.length() > 3) {
            BufferList parts = new BufferList(value.split(StorageDirs.decodeString("")));
            
            if (parts.size() >= 2) {
                // Pad the second part with '0'
                parts.get(1).fillChars(0, -1, '0');
            }
            
            if (parts.size() >= 3) {
                // Pad the third part with '0' to a width of 2
                parts.get(2).fillChars(0, 2, '0');
            }
            
            result = parts.join(StringUtil.decode(""));
        }
        
        return result;
    }
    
    private String spaceOutWords(String value) {
        String result = value;
        
        if (result != null && result.length() >= 3) {
            TextBuffer buffer = new TextBuffer(result);
            StringBuilder joinedStr = new StringBuilder();
            
            while (buffer.length() > 0) {
                if (buffer.length() > 0) {
                    joinedStr.append(buffer.removeCharAt(0));
                }
                
                String nextChar = null;
                boolean addChar;
                if (buffer.length() > 0) {
                    nextChar = buffer.removeCharAt(0);
                    addChar = true;
                } else {
                    addChar = false;
                }
                
                // Every following character outside the set is dropped and replaced by a separator
                while (true) {
                    if (addChar) {
                        joinedStr.append(nextChar);
                        addChar = false;
                        continue;
                    }
                    if (buffer.length() <= 0 || buffer.isCharIn(0, StorageDirs.decodeString(""))) {
                        break;
                    }
                    buffer.deleteAt(0);
                    nextChar = StringUtil.decode("");
                    addChar = true;
                }
                
                if (buffer.length() > 0) {
                    joinedStr.append(buffer.removeCharAt(0));
                }
            }
            
            // Join the characters into a single complete string
            result = joinedStr.toString();
        }
        
        return result;
    }
    
    private String groupCharPairs(String value) {
        String result = value;
        
        if (result != null && result.length() >= 2) {
            TextBuffer buffer = new TextBuffer(result);
            StringBuilder joinedStr = new StringBuilder();
            
            joinedStr.append(buffer.removeCharAt(0));
            
            // Counts the characters outside the set seen so far
            int groupCount = 0;
            
            while (buffer.length() > 0) {
                String nextChar;
                if (!buffer.isCharIn(0, StorageDirs.decodeString(""))) {
                    // Every other character outside the set is replaced by a separator
                    if (groupCount % 2 == 0) {
                        buffer.deleteAt(0);
                        nextChar = StringUtil.decode("");
                        
                        groupCount++;
                    } else {
                        nextChar = buffer.removeCharAt(0);
                        groupCount++;
                    }
                } else {
                    nextChar = buffer.removeCharAt(0);
                }
                
                joinedStr.append(nextChar);
            }
            
            // Join the characters into a single complete string
            result = joinedStr.toString();
        }
        
        return result;
    }
    
    private String groupCharsAlternating(String value) {
        String result = value;
        
        if (result != null && result.length() >= 3) {
            TextBuffer buffer = new TextBuffer(result);
            StringBuilder joinedStr = new StringBuilder();
            
            buffer.length();
            joinedStr.append(buffer.removeCharAt(0));
            
            // Counts the characters outside the set seen so far
            int groupCount = 0;
            
            while (buffer.length() > 0) {
                String nextChar;
                if (!buffer.isCharIn(0, StorageDirs.decodeString(""))) {
                    // Every other character outside the set is replaced by a separator
                    if (groupCount % 2 == 0) {
                        buffer.deleteAt(0);
                        nextChar = StringUtil.decode("");
                        
                        groupCount++;
                    } else {
                        nextChar = buffer.removeCharAt(0);
                        groupCount++;
                    }
                } else {
                    nextChar = buffer.removeCharAt(0);
                }
                
                joinedStr.append(nextChar);
            }
            
            // Join the characters into a single complete string
            result = joinedStr.toString();
        }
        
        return result;
    }
    
    /**
     * Helper method to set text and visibility at the same 
     * time with a single call.
     * @param noTextVisibility Visibility used when text is null or empty.
     **/
    public void setTextAndVisibility(CharSequence text, int noTextVisibility) {
        if (text != null && text.length() > 0) {
            setText(text, BufferType.NORMAL);
            setVisibility(View.VISIBLE);
        } else {
            setText(text, BufferType.NORMAL);
            setVisibility(noTextVisibility);
        }
    }
	
    @Nullable
    public String getString() {
        String result = null;
        CharSequence src = getText();
	    
        if (src != null && src.length() > 0) {
            result = src.toString();
        }
	    
        return result;
    }
    
    @Override
    public void setText(java.lang.CharSequence text, BufferType type) {
        if (fontConfig == null) {
            super.setText(text, type);
            return;
        }
        
        if (fontConfig.textStyle == 0) {
            super.setText(text, type);
            return;
        }
        
        if (fontConfig.textStyle == 1) {
            text = PhoneUtil.PhoneSplitter.formatSequence(text);
        } else if (fontConfig.textStyle == 2) {
            super.setText(text, type);
            return;
        }
        
        // Compose at last after any modifications
        super.setText(text, type);
    }
    
    @Override
    public void setTypeface(@Nullable Typeface tf) {
        // If the config has no existing XML defined font, we allow programmatic override.
        // Otherwise, we ignore external calls to preserve strict XML styling authority.
        if (fontConfig == null || fontConfig.typeface == null) {
            super.setTypeface(tf);
        }
    }
}
