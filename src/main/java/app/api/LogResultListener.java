package app.api;

import android.content.Intent;

import app.log.DebugLog;
import bto.result.ResultListener;

public class LogResultListener extends Object implements ResultListener
{
    public LogResultListener()
    {
        
    }
    
    @Override
    public void on(int status, Intent intent)
    {
        DebugLog.error(PendingUpload.decryptString(""));
    }
}
