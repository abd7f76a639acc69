package app.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class DeviceUtils {

    static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date());
    }

    static boolean hasAllowedNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static String parseStatusCode(String response) {
        return response.substring(62, 64);
    }

    static String extractSegmentB(String text) {
        return text;
    }

    static String extractSegmentC(String text) {
        return text;
    }
}
