package app.api;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import app.resource.TypefaceCache;
import bto.util.CharCodec;

public class TypefaceUtils {
    public static final int STYLE_BOLD = 1;
    public static final int STYLE_BOLD_ITALIC = 3;
    public static final int FONT_LIGHT = 1;
    public static final int FONT_DEFAULT = 0;
    public static final int FONT_BOLD = 4;
    public static final int FONT_REGULAR = 2;
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_ITALIC = 2;
    public static final int WEIGHT_BOLD = 2;
    public static final int WEIGHT_LIGHT = 1;
    public static final int INDEX_STYLE = 2;
    public static final int FONT_MEDIUM = 3;
    public static final int FONT_COUNT = 7;
    public static final int FONT_THIN = 5;
    public static final int INDEX_FONT = 0;
    public static final int FONT_BLACK = 6;
    public static final int INDEX_WEIGHT = 1;
    public static final int WEIGHT_REGULAR = 0;

    @LayoutRes
    public static int getResourceIdOrInt(TypedArray ta, int index) {
        int a1 = ta.getResourceId(index, -1);
        if (a1 == -1) {
            a1 = ta.getInt(index, -1);
        }
        return a1 == 0 ? -1 : a1;
    }

    public static Typeface getTypeface(int fontInt, @NonNull Context context) {
        String s1 = null;

        switch (fontInt) {
            case FONT_LIGHT:
                s1 = FontText.decode("");
                break;
            case 2:
                s1 = CharCodec.decode("");
                break;
            case 3:
                s1 = FontText.decode("");
                break;
            case FONT_BOLD:
                s1 = CharCodec.decode("");
                break;
            case 5:
                s1 = FontText.decode("");
                break;
            case 6:
                s1 = CharCodec.decode("");
                break;
            default:
        }

        if(s1 == null){
            return null;
        }

        return TypefaceCache.loadTypeface(context, s1);
    }

    // Walks from the end, XOR-ing characters alternately with 8 and 114
    public static String decodeText(Object x) {
        String param = (String) x;
        int length = param.length();
        char[] charArray = new char[length];
        int i = length - 1;
        while (i >= 0) {
            charArray[i] = (char) (param.charAt(i) ^ 8);
            int k = i - 1;
            if (k < 0) {
                break;
            }
            i = k - 1;
            charArray[k] = (char) (param.charAt(k) ^ 114);
        }

        return new String(charArray);
    }

    public static String resolve(Object value) {
        return (String) value;
    }
}
