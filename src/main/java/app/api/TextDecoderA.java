package app.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.PhoneNumberUtils;
import android.webkit.MimeTypeMap;

public final class TextDecoderA {
    public static String decode(Object text) {
        return (String) text;
    }

    public static String normalize(String number) {
        return number == null ? "" : PhoneNumberUtils.normalizeNumber(number);
    }

    public static String mimeTypeOf(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }

    public static int getStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() ? 1 : 0;
    }
}
