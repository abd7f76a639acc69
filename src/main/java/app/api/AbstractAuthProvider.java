/*
 * Base for session managers: subclasses implement login, logout and session restore, each tied to
 * a Page and an event, while this class persists the provider's stored values. load builds a
 * JsonStorage from what DeviceIdStore holds, and saveValues, reached through the static
 * storeValues, replaces those entries with a single encrypted copy.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import bto.auth.AuthorityUtil;
import app.json.JsonObject;
import app.log.DebugLog;
import app.page.EventType;
import app.page.Page;
import app.page.SessionManager;
import app.page.SessionMode;
import app.page.Storage;
import app.page.TaskWaiter;

abstract public class AbstractAuthProvider<EVENT extends EventType, TASK extends TaskWaiter> implements SessionManager<EVENT, TASK>
{
    public Context context = null;


    @Override
    abstract @NonNull public TASK doLogin(@NonNull Page page, EVENT event, @NonNull SessionMode mode, JsonObject data);


    @Override
    abstract public void doLogout(@NonNull Page page, EVENT event);


    @Override
    abstract @NonNull public TASK doSession(@NonNull Page page, EVENT event, @NonNull SessionMode mode, boolean remember);


    @Override
    public @NonNull Storage load(@NonNull Context context)
    {
        DeviceIdStore loginStore = new DeviceIdStore(context);

        try
        {
            // The encrypted entry is preferred: a non-empty value is decrypted with decryptOr,
            // whose null default leaves loadedValues null if decryption yields nothing, while an
            // empty or absent entry falls back to a plain read under the AuthorityUtil key.
            String encryptedValues = loginStore.getString2(JsonXmlCodec.unscramble((Object) ""), null);
            String loadedValues = null;

            if(encryptedValues != null && encryptedValues.length() > 0)
            {
                loadedValues = loginStore.decryptOr(encryptedValues, null);
            }
            else
            {
                loadedValues = loginStore.getString2(AuthorityUtil.decode(""), null);
            }

            // Any exception, or finding no value, ends in an empty JsonStorage, so callers never
            // receive null.
            if(loadedValues != null)
            {
                return new JsonStorage(this, new JsonObjectWrapper(loadedValues));
            }
        }
        catch(Exception ee)
        {
            DebugLog.logException(ee);
        }

        return new JsonStorage(this);
    }

    // Store/Save

    private void saveValues(@NonNull Context context, String rawValues)
    {
        DeviceIdStore loginStore = new DeviceIdStore(context);

        try
        {
            // Both entries are removed before the write, so if putEncrypted then throws, the
            // exception is only logged and neither entry remains.
            loginStore.remove(AuthorityUtil.decode(""));
            loginStore.remove(JsonXmlCodec.unscramble((Object) ""));

            loginStore.putEncrypted(AuthorityUtil.decode(""), rawValues);
        }
        catch(Exception ee)
        {
            DebugLog.logException(ee);
        }
    }


    /**
     * Static entry point that lets code outside the class call the private saveValues on a given
     * provider.
     */
    public static void storeValues(AbstractAuthProvider me, Context context, String rawValues)
    {
        me.saveValues(context, rawValues);
    }
}
