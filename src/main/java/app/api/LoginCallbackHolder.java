package app.api;

import bto.d5.ViewLogin;

public class LoginCallbackHolder {
    public final ViewLogin login;

    public LoginCallbackHolder(ViewLogin login) {
        this.login = login;
    }
}
