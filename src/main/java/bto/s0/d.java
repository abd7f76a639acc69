package bto.s0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class d {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
