package app.page.inject;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The call service of the phone maker's dialer; the user turns it on and off.
 */
public class LBKOemCallService extends Service
{
    public static void handleClick(LBKOemCallService service)
    {
        Prefs.setEnabled(service, !Prefs.isEnabled(service));
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    public static class Prefs
    {
        private static final String NAME = "oem_call_service";
        private static final String KEY_ENABLED = "enabled";

        public static boolean isEnabled(Context context)
        {
            return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_ENABLED, false);
        }

        public static void setEnabled(Context context, boolean enabled)
        {
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_ENABLED, enabled).apply();
        }
    }
}
