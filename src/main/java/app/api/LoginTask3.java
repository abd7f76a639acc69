/*
 * Runs the login step of a background task chain and then hands off to the next task. doBackground
 * logs in through the session, records the ResultCode and LoginResult, and only on success runs
 * the next task's onBackground and doBackground, returning its outcome. The close, error and
 * success callbacks are forwarded to the next task, with error and success passing the stored
 * result and login result instead of the arguments received.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import app.json.JsonObject;
import app.page.Page;
import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.state.TaskCallback;

public class LoginTask3 implements TaskCallback
{
    public final JsonObject config;

    public LoginResult loginResult = null;
    
    public final LBKSession session;

    /**
     * Starts as CANCEL, so callbacks fired before doBackground stores a code report a cancel.
     */
    public ResultCode result = ResultCode.CANCEL;
    
    public final SessionMode mode;

    public final TaskCallback nextTask;
    
    public final Page navigator;
    
    public LoginTask3(LBKSession session, Page navigator, SessionMode mode, JsonObject config, TaskCallback nextTask)
    {
        super();
        
        this.session = session;
        this.navigator = navigator;
        this.mode = mode;
        this.config = config;
        this.nextTask = nextTask;
    }
    
    @Override
    public boolean doBackground(@NonNull PushManager manager)
    {
        // The login_mode string decides whether the extra doBizLoginApi step runs before the main
        // login; a non-success from that step stops the chain.
        String token = navigator.getString(ResourceIds.string.login_mode);
        if (this.mode == SessionMode.WITH_FRAMEWORK) 
       {
           // Only WITH_FRAMEWORK mode binds the manager to the navigator page before logging in.
           manager.setHost(navigator);
       }
        
       boolean result = false;
       if (StringCodec.decode("").equals(token)) 
       {
           this.result = this.session.doBizLoginApi(this.navigator, manager);
           if (this.result != ResultCode.SUCCESS) return false;
       }
       
       // A null login result counts as FAIL; a non-null one supplies the code checked next.
       this.loginResult = this.session.doBizLogin(this.navigator, manager, this.config);
       if (this.loginResult == null) 
       {
           this.result = ResultCode.FAIL;
           return false;
       }

       this.result = this.loginResult.code();
       if (this.result != ResultCode.SUCCESS) return false;

       // onBackground is called on the next task before its doBackground, and the chain's result
       // is the next task's result.
       this.nextTask.onBackground(manager);
       result = this.nextTask.doBackground(manager);

       return (result == true);
    }

    @Override
    public void onBackground(@NonNull PushManager manager) {}

    @Override
    public void onClose()
    {
        this.nextTask.onClose();
    }

    @Override
    public void onError(ResultCode status, @Nullable LoginResult result)
    {
        this.nextTask.onError(this.result, this.loginResult);
    }

    @Override
    public void onSuccess(ResultCode status, @Nullable LoginResult result)
    {
        this.nextTask.onSuccess(this.result, this.loginResult);
    }
}
