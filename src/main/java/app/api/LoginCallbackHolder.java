package app.api;

import app.args.OpenPage;
import app.client.api.ActionListener;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import app.page.inject.LBKSession;
import app.state.BKCallbackListener;
import bto.d5.ViewLogin;

public class LoginCallbackHolder extends BKCallbackListener implements ActionListener {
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
        // 실패를 알리고, 재시도 안내를 띄운다
        PushManager.getInstance(ViewLogin.getAppContext(login)).ui.showLoginFail(result != null ? result : CallApiClient.resultOf(code), ViewLogin.getActivity(login), this);
        LBKSession.DoApi(ViewLogin.getHost(login), new LoginTask2(login, login.idField.getString(), new LoginCallback(this)));
    }

    // 처리되지 않은 실패: 확인을 누르면 다시 로그인한다
    @Override
    public void on(ResultCode code) {
        TextDialog dialog = new TextDialog(ViewLogin.getHost(login), ResourceIds.string.login_failed);
        dialog.setOnOk(new LoginListener(login));
        dialog.show();
    }
}
