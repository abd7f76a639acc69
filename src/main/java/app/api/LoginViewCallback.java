/*
 * Routes string callbacks to the login view: the one-argument form shows a login-failed dialog and
 * ignores the message, while the two-argument form starts a login with the given ApiType options
 * under the LOGIN label.
 */
package app.api;

import app.client.api.ApiType;
import app.config.ResourceIds;
import app.state.TaskLabels;
import bto.d5.ViewLogin;

public class LoginViewCallback implements StringCallback2
{
    public final ViewLogin loginView;

    public LoginViewCallback(ViewLogin loginView)
    {
        super();

        this.loginView = loginView;
    }

    @Override
    public void handle(String message)
    {
        TextDialog.Show(ViewLogin.pageOf(this.loginView), ResourceIds.string.login_failed);
    }

    @Override
    public void handle(String message, ApiType options)
    {
        ViewLogin.startLogin(this.loginView, options, TaskLabels.LOGIN, true, null);
    }
}
