/*
 * Static helpers for centred custom toasts, pixel and dp conversion and resource lookup, plus a
 * process-wide singleton holding display metrics and the current PageFramework host. initInstance
 * must run before getInstance, getHost, attachHost and the conversion methods: getInstance throws
 * when no instance exists, and the conversions read instance directly. releaseInstance drops the
 * singleton, after which initInstance builds a new one.
 */
package app.api;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieSyncManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.config.ResourceIds;
import app.log.DebugLog;
import app.page.PageFramework;

public class ToastUtils
{
    /**
     * Filled by setupDisplay from the default display; the conversion methods divide or multiply
     * by its values.
     */
    public DisplayMetrics metrics = null;
    
    private static ToastUtils instance = null;
    
    private PageFramework host = null;
    
    public static void showToastRes(@NonNull Context context, @StringRes int resId)
    {
        showToast(context, context.getString(resId));
    }

    public static void showToast(@NonNull Context context, @NonNull String msg)
    {
        // showToast uses the toast_notice layout, while the long and short variants use the toast
        // layout.
        showToastView(context, msg, ResourceIds.layout.toast_notice, Toast.LENGTH_LONG);
    }

    public static int pxToDp(float pixel)
    {
        // Divides by density and truncates toward zero: with density 3.0, 45 px gives 15 and 44 px
        // gives 14.
        return (int) (pixel / instance.metrics.density);
    }

    public static int dpToPx(int dp)
    {
        // densityDpi over 160 is the scale factor: at 480 dpi the factor is 3, so 10 dp gives 30
        // px.
        return (int) (dp * (instance.metrics.densityDpi / 160f));
    }

    public static int getResourceId(Context context, String type, String name)
    {
        int id = 0;
        Resources resources = context.getResources();
        // Returns 0 when there are no resources or the name is not found, since getIdentifier
        // reports a miss as 0.
        if (resources != null) id = resources.getIdentifier(name, type, context.getPackageName());
        return id;
    }

    public static ToastUtils getInstance()
    {
        ToastUtils result = null;
        synchronized (ToastUtils.class)
        {
            // The null check and the read happen under the same class lock that initInstance uses,
            // so they see the same value.
            if (instance == null) throw new RuntimeException(MessageCodec.decode((Object) ""));
            result = instance;
        }
        return result;
    }

    public static ToastUtils initInstance(Context context)
    {
        synchronized (ToastUtils.class)
        {
            // Only the first call creates and measures the instance; later calls return it
            // unchanged and ignore their context.
            if (instance == null)
            {
                instance = new ToastUtils();
                instance.setupDisplay(context);
            }
        }
        return instance;
    }

    public static PageFramework getHost()
    {
        return getInstance().host;
    }

    public static void releaseInstance()
    {
        if (instance != null)
        {
            // Fields are cleared before the reference is dropped, so code still holding the old
            // instance sees null metrics and host.
            instance.metrics = null;
            instance.host = null;
        }
        instance = null;
    }
    
    private void setupDisplay(Context context)
    {
        // CookieSyncManager.createInstance runs each time the display is measured, including from
        // attachHost.
        CookieSyncManager.createInstance(context);
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(TextCodec.decode(""));
        Display display = wm.getDefaultDisplay();
        display.getMetrics(metrics);
    }
    
    public static void showLongToastRes(@NonNull Context context, @StringRes int resId)
    {
        showLongToast(context, context.getString(resId));
    }

    public static void showLongToastFormat
    (
        @NonNull Context context, 
        @StringRes int formatId, Object... args
    )
    {
        showLongToast(context, context.getString(formatId, args));
    }

    public static void showLongToast(@NonNull Context context, @NonNull String msg)
    {
        showToastView(context, msg, ResourceIds.layout.toast, Toast.LENGTH_LONG);
    }
    
    public static void showShortToastRes(@NonNull Context context, @StringRes int resId)
    {
        showShortToast(context, context.getString(resId));
    }

    public static void showShortToast(@NonNull Context context, @NonNull String msg)
    {
        showToastView(context, msg, ResourceIds.layout.toast, Toast.LENGTH_SHORT);
    }

    private static void showToastView
    (
        @NonNull Context context, 
        @NonNull String msg, 
        @LayoutRes int resId, 
        int duration
    )
    {
        try
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(resId, null, false);
            TextView textView = (TextView) view.findViewById(ResourceIds.id.toast_text);
            ViewUtils.SetText(textView, msg);

            // The toast uses the inflated view and is centred; any failure is logged and
            // swallowed, so the caller gets neither a toast nor an error.
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(duration);
            toast.show();
        }
        catch(Exception ex)
        {
            DebugLog.logException(ex);
        }
    }

    public static void attachHost(PageFramework host)
    {
        ToastUtils toastUtils = getInstance();
        // Re-measures the display with the host's activity before storing the host, replacing the
        // metrics taken at initInstance.
        toastUtils.setupDisplay(host.getActivity());
        toastUtils.host = host;
    }

    public static int pixelsToDp(int pixel)
    {
        // Same calculation as pxToDp, taking an int instead of a float.
        return (int) (pixel / instance.metrics.density);
    }
}
