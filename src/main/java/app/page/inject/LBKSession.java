package app.page.inject;

import app.api.AbstractAuthProvider;
import app.api.AsyncTaskRunner;
import app.api.LoginTask;
import app.api.LoginTask3;
import app.api.LogoutCallback;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.json.JsonObject;
import app.page.BaseApplication;
import app.page.Page;
import app.page.PageFramework;
import app.page.SessionMode;
import app.page.Storage;
import app.state.BKCallbackListener;
import app.state.TaskCallback;
import app.state.TaskController;

/**
 * The login session of the application: runs tasks with the server API, logging in first where asked.
 */
public abstract class LBKSession extends AbstractAuthProvider<TaskCallback, TaskController>
{
    public boolean mLogin = false;

    public static LBKSession getSession()
    {
        return BaseApplication.getInstance().getSession();
    }

    public static TaskController DoApi(Page page, TaskCallback callback)
    {
        return DoApi(page, callback, SessionMode.DEFAULT);
    }

    public static TaskController DoApi(Page page, TaskCallback callback, SessionMode mode)
    {
        return new AsyncTaskRunner(page, mode, callback).start();
    }

    public static TaskController DoSession(Page page, TaskCallback callback, boolean retry)
    {
        return DoSession(page, callback, SessionMode.DEFAULT, retry);
    }

    public static TaskController DoSession(Page page, TaskCallback callback, SessionMode mode, boolean retry)
    {
        return getSession().doSession(page, callback, mode, retry);
    }

    public static void DoLogout(Page page, TaskCallback callback, boolean showProgress)
    {
        if (showProgress)
        {
            page.getFramework().startProgress().show();
            callback = new ProgressCallback(page.getFramework(), callback);
        }
        getSession().doLogout(page, callback);
    }

    @Override
    public boolean isLogin()
    {
        return mLogin;
    }

    @Override
    public TaskController doSession(Page page, TaskCallback callback, SessionMode mode, boolean retry)
    {
        return DoApi(page, new LoginTask(this, callback, page, mode, retry), mode);
    }

    @Override
    public TaskController doLogin(Page page, TaskCallback callback, SessionMode mode, JsonObject data)
    {
        return DoApi(page, new LoginTask3(this, page, mode, data, callback), mode);
    }

    @Override
    public void doLogout(Page page, TaskCallback callback)
    {
        DoApi(page, new LogoutCallback(this, page, callback));
    }

    public abstract String getDevice();

    public abstract LoginResult doBizLogin(Page page, PushManager api, JsonObject params);

    public abstract ResultCode doBizLoginApi(Page page, PushManager api);

    public abstract void doBizLogout(Page page, PushManager api, Storage storage);

    private static class ProgressCallback extends BKCallbackListener
    {
        private final PageFramework framework;
        private final TaskCallback callback;

        ProgressCallback(PageFramework framework, TaskCallback callback)
        {
            this.framework = framework;
            this.callback = callback;
        }

        @Override
        public boolean doBackground(PushManager api)
        {
            return callback == null || callback.doBackground(api);
        }

        @Override
        public void onBackground(PushManager api)
        {
            if (callback != null)
                callback.onBackground(api);
        }

        @Override
        public void onSuccess(ResultCode code, LoginResult result)
        {
            if (callback != null)
                callback.onSuccess(code, result);
        }

        @Override
        public void onError(ResultCode code, LoginResult result)
        {
            if (callback != null)
                callback.onError(code, result);
        }

        @Override
        public void onClose()
        {
            framework.closeAllDialogs();
            if (callback != null)
                callback.onClose();
        }
    }
}
