/*
 * Dialog listener that, when the dialog fires, restarts login on the held ViewLogin with the
 * current API type in retry mode.
 */
package app.api;

import app.client.api.ApiType;
import bto.page.LoginMode;
import app.page.DialogControl;
import app.page.DialogListener;
import bto.d5.ViewLogin;

public class LoginListener implements DialogListener {
    public final ViewLogin login;

    public LoginListener(ViewLogin login) { this.login = login; }

    @Override
    public void on(DialogControl dialog) {
        ViewLogin.startLogin(login, ApiType.CURRENT, LoginMode.RETRY, true, null);
    }
}
