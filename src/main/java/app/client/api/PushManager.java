/*
 * Static helpers that each fetch one shared PushManager, built on LoginClient, and forward to the
 * matching LoginClient method for push data, developer mode and log mode. getInstance creates the
 * instance lazily under a class lock, and reset clears it so the next call rebuilds it. If
 * construction throws, the error is logged when FirestoreLogger is enabled, and a StatusException
 * with INIT_FAILED is raised. As a result, every helper can throw instead of returning null.
 */
package app.client.api;

import app.api.Constants;
import app.api.LoginClient;
import app.api.StatusException;
import app.api.StringDecoder;
import app.data.CallLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.util3.TextUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Singleton access to the push data handling of LoginClient.
 * 
 */
public final class PushManager extends LoginClient
{
    /**
     * Shared instance, read and written only inside synchronized(PushManager.class) blocks, so
     * creation and reset cannot interleave.
     */
    private static PushManager instance = null;

    private PushManager(@NonNull Context context)
    {
        super(context);
    }
    
    @Nullable
    public static CallLog buildPushData2(@NonNull Context context, @NonNull Bundle bundle)
    {
        // Builds a CallLog from a push Bundle; the result may be null, as annotated.
        return PushManager.getInstance(context).buildPushData(context, bundle);
    }
    public static void reset()
    {
        // Uses the same class lock as getInstance, so clearing waits for any creation in progress.
        synchronized(PushManager.class)
        {
            PushManager.instance = null;
        }
    }
    
    @NonNull
    public static PushManager getInstance(@NonNull Context context)
    {
    	synchronized(PushManager.class)
    	{
    		if(PushManager.instance == null)
    		{
    			try
    			{
    				// Hands LoginClient the application context rather than the caller's, so the
    				// instance gets the same context whichever component calls first.
    				PushManager.instance = new PushManager(context.getApplicationContext());
    			}
    			catch(Exception e)
    			{
    				if(FirestoreLogger.isEnabled())FirestoreLogger.errorWithThrowable(context, StringConstants.encodedConst06, null, e);
    				// Leaves the field null so the next getInstance call retries construction
    				// instead of keeping a failed object.
    				PushManager.instance = null;
    			}
    		}
    		
    		// Reads the field into a local under the lock, so the value that passed the null test
    		// is the one returned.
    		PushManager current = PushManager.instance;
    		if(current == null)
    		{
    			Log.e(TextUtil.decode(""), StringDecoder.decode(""));
    			Log.e(TextUtil.decode(""), StringDecoder.decode(""));
    			Log.e(TextUtil.decode(""), StringDecoder.decode(""));
    			// Throwing here upholds the @NonNull return; every static helper below propagates
    			// this exception.
    			throw new StatusException(ResultCode.INIT_FAILED, Constants.INIT_ERROR);
    		}
    		return current;
    	}
    }
    @Nullable
    public static CallLog getPushData3(@NonNull Context context, @NonNull Intent intent)
    {
        // The Intent and Map overloads both delegate to LoginClient.getPushData. The 2 and 3
        // suffixes only tell the static wrappers apart.
        return PushManager.getInstance(context).getPushData(context, intent);
    }
    @Nullable
    public static CallLog getPushData2(@NonNull Context context, Map<String, String> map)
    {
        return PushManager.getInstance(context).getPushData(context, map);
    }
    public static String getTag()
    {
        return TextUtil.decode("");
    }
    public static int getVersionCode()
    {
        return 10101;
    }
    
    /**
     * Reads developer mode from the shared instance, so it can throw StatusException if the
     * instance cannot be created.
     */
    public static boolean isDeveloperMode2(@NonNull Context context)
    {
        return PushManager.getInstance(context).isDeveloperMode();
    }
    public static boolean isPushData3(@NonNull Context context, Intent intent)
    {
        return PushManager.getInstance(context).isPushData(context, intent);
    }
    public static boolean isPushData2(@NonNull Context context, Map<String, String> map)
    {
        return PushManager.getInstance(context).isPushData(context, map);
    }
    public static void setDeveloperMode2(@NonNull Context context, boolean isEnabled, String key)
    {
        // Forwards the enable flag and key unchanged, along with the caller's context.
        PushManager.getInstance(context).setDeveloperMode(context, isEnabled, key);
    }
    public static void setLogMode2(@NonNull Context context, boolean isEnabled, String key)
    {
        PushManager.getInstance(context).setLogMode(context, isEnabled, key);
    }
}
