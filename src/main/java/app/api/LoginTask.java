/*
 * Restores a saved login before running another task, acting as a TaskCallback that wraps the next
 * one. doBackground loads the stored values. When the session reports being logged in, it first
 * tries to resume that session; otherwise it logs in with the values read into id and password.
 * Only an OK result runs the wrapped callback's onBackground and doBackground, and doBackground
 * returns what the wrapped one returns. The outcome is kept in resultCode and loginResult, which
 * onSuccess and onError read instead of their arguments.
 */
package app.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.page.inject.LBKSession;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageStrings;
import app.page.SessionMode;
import app.page.Storage;
import app.state.TaskCallback;
import app.state.TaskLabels;

public class LoginTask implements TaskCallback {
    
    public final LBKSession session;
    public final TaskCallback loginCallback;
    public final Page page;
    public final SessionMode mode;
    public final boolean retryOnError;
    public LoginResult loginResult;
    public ResultCode resultCode;
    /**
     * Receives every outcome; it is the same object as loginCallback.
     */
    public final TaskCallback nextCallback;
    public final PageFramework framework;
    public final Page pageOwner;
    
    public LoginTask(LBKSession session, TaskCallback callback, Page page, SessionMode mode, boolean retryOnError) {
        this.session = session;
        this.loginCallback = callback;
        this.page = page;
        this.mode = mode;
        this.retryOnError = retryOnError;
        this.loginResult = null;
        // Stays UNKNOWN until doBackground sets it, so an error reported before any request
        // reaches the last branch of onError.
        this.resultCode = ResultCode.UNKNOWN;
        this.nextCallback = callback;
        this.framework = page.getFramework();
        this.pageOwner = page;
    }

    @Override
    public boolean doBackground(@NonNull PushManager api) {
        final Context context = pageOwner.getContext();
        Storage storage = session.load(context);
        if (FirestoreLogger.isEnabled()) {
            if (storage != null) {
                FirestoreLogger.infoWithMap(context, StringConstants.encodedConst27, StringConstants.encodedConst03, storage.toObject());
            } else {
                FirestoreLogger.info(context, StringConstants.encodedConst27, StringConstants.encodedConst03);
            }
        }
        // Without stored data no login is attempted, and returning false ends the task without
        // calling the wrapped callback.
        if (storage == null) {
            return false;
        }
        
        // In ATTACH mode the API host is set to the page before any request is made.
        if (this.mode == SessionMode.ATTACH) {
            api.setHost(page);
        }
        
        // 이전 로그인 기록이 있는지 확인한다.
        String id = storage.get(bto.item.ListItem.decode(""));
        String password = storage.get(StringDecoder.decode(""));
        
        // Session resume. OK continues with the wrapped task. BLOCKED removes two stored entries
        // and saves before failing. NETWORK_ERROR fails at once. Any other code falls through to a
        // full login below.
        if (session.mLogin) {
            // 로그인 상태라면, 세션 확인 재 요청
            resultCode = api.doSession(session.getDevice());
            if (resultCode == ResultCode.OK) {
                
                nextCallback.onBackground(api);
                return nextCallback.doBackground(api);
            } else if (resultCode == ResultCode.BLOCKED) {
                // block login
                // remove password
                storage.remove(bto.item.ListItem.decode(""));
                storage.remove(StringDecoder.decode(""));
                storage.save(context);
                return false;
            } else if (resultCode == ResultCode.NETWORK_ERROR) {
                // network error
                return false;
            }
        }

        // A full login needs both stored values to be non-empty. Otherwise false is returned, with
        // resultCode left over from the session check or still UNKNOWN.
        if (id.length() > 0 && password.length() > 0) {
            JsonObjectWrapper params = new JsonObjectWrapper()
                    .put(bto.item.ListItem.decode(""), id)
                    .put(StringDecoder.decode(""), password);
            if (storage.has(bto.item.ListItem.decode(""))) {
                params.put(StringDecoder.decode(""), storage.get(bto.item.ListItem.decode("")));
            } else if (storage.has(StringDecoder.decode(""))) {
                params.put(bto.item.ListItem.decode(""), storage.get(StringDecoder.decode("")));
            }
            if (storage.has(bto.item.ListItem.decode(""))) {
                params.put(StringDecoder.decode(""), storage.get(bto.item.ListItem.decode("")));
            }
            if (storage.has(StringDecoder.decode(""))) {
                params.put(bto.item.ListItem.decode(""), storage.get(StringDecoder.decode("")));
            }
            
            // login
            loginResult = session.doBizLogin(pageOwner, api, params);
            
            // A null login result is logged when logging is enabled and counts as failure; onError
            // then sees loginResult as null.
            if (loginResult == null) {
                if (FirestoreLogger.isEnabled()) {
                    FirestoreLogger.error(context, StringConstants.encodedConst27, StringConstants.encodedConst04);
                }
                return false;
            }
            
            resultCode = loginResult.code();
            if (resultCode == ResultCode.OK) {
                nextCallback.onBackground(api);
                return nextCallback.doBackground(api);
                
            } else if (resultCode == ResultCode.FAILED) {
                final int code = loginResult.failCode();
                // Only fail code 42 removes the two stored entries, so other failures keep them
                // for the next attempt.
                if (code == 42) {
                    // remove password
                    storage.remove(bto.item.ListItem.decode(""));
                    storage.remove(StringDecoder.decode(""));
                    storage.save(context);
                }
            }
        }
        
        return false;
    }
    
    public void reloginWithPrefs() {
        // Opens the login page with back navigation and preferences turned off, and routes the
        // activity result back to this task through ActivityResultHandler.
        PageOption options = PageRegistry.createPage(TaskLabels.LOGIN);
        options.put(PageStrings.ALLOW_BACK, Boolean.FALSE);
        options.put(PageStrings.OPEN_PREFERENCES, Boolean.FALSE);
        framework.handleRequestResult(pageOwner, options, new ActivityResultHandler(this));
    }

    /**
     * Left empty because doBackground itself calls the wrapped onBackground after a successful
     * login.
     */
    @Override
    public void onBackground(@NonNull PushManager api) {
        // USE doBackground()
    }
    
    @Override
    public void onClose() {
        
    }

    @Override
    public void onError(ResultCode code, @Nullable LoginResult login) {
        
        // 에러 처리 : 에러 발생시 계속해서 시도할것인지?
        if (resultCode == ResultCode.REJECTED || resultCode == ResultCode.BLOCKED) {
            if (retryOnError) {
                reloginWithPrefs();
            } else {
                nextCallback.onError(resultCode, loginResult);
                nextCallback.onClose();
            }
        } else if (loginResult != null) { 
            if (retryOnError) {
                reloginWithPrefs();
            } else {
                nextCallback.onError(resultCode, loginResult);
                nextCallback.onClose();
            }
        } else {
            if (resultCode == ResultCode.NETWORK_ERROR || retryOnError == false) {
                nextCallback.onError(resultCode, null);
                nextCallback.onClose();
            } else {
                reloginWithPrefs();
            }
        }
    }

    @Override
    public void onSuccess(ResultCode code, @Nullable LoginResult login) {
        // Forwards the stored resultCode and loginResult, ignoring the arguments, and then closes
        // the wrapped callback.
        nextCallback.onSuccess(resultCode, loginResult);
        nextCallback.onClose();
    }
}
