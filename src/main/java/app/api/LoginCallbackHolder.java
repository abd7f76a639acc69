package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.page.inject.LBKSession;
import app.state.BKCallbackListener;
import bto.d5.ViewLogin;

public class LoginCallbackHolder extends BKCallbackListener {
    public final ViewLogin login;

    public LoginCallbackHolder(ViewLogin login) {
        this.login = login;
    }

    @Override
    public void onSuccess(ResultCode code, LoginResult result) {
        OpenPage.openLastPage(ViewLogin.getHost(login));
    }

    @Override
    public void onError(ResultCode code, LoginResult result) {
        LBKSession.DoApi(ViewLogin.getHost(login), new LoginTask2(login, login.idField.getString(), new LoginCallback(this)));
    }
}
