/*
 * Ignores the status and the intent and writes one fixed decoded message to the error log.
 */
package app.api;

import android.content.Intent;

import app.log.DebugLog;
import app.callback.DataCallback;

public class LogResultListener extends Object implements DataCallback
{
    public LogResultListener()
    {
        
    }
    
    @Override
    public void on(int status, Intent intent)
    {
        DebugLog.error(HttpRequest.decryptString(""));
    }
}
