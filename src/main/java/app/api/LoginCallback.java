/*
 * Login result callback: a plain result goes to ViewLogin.handleLoginResult with the holder's
 * login view, while a result with an ApiType only moves focus to the password field.
 */
package app.api;

import app.client.api.ApiType;
import bto.d5.ViewLogin;

public class LoginCallback implements StringCallback2 {

    public final LoginCallbackHolder holder;

    public LoginCallback(LoginCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void handle(String result) {
        ViewLogin.handleLoginResult(holder.login, result);
    }

    @Override
    public void handle(String result, ApiType ifa) {
        holder.login.passwordField.requestFocus();
    }

}
