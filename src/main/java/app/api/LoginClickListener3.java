package app.api;

import android.view.View;

import app.resource.Messages;
import bto.d5.ViewLogin;

public class LoginClickListener3 implements View.OnClickListener {
    public final ViewLogin loginView;

    public LoginClickListener3(ViewLogin ViewLogin) {
        this.loginView = ViewLogin;
    }

    @Override
    public void onClick(View view) {
        if (ViewLogin.checkRequired(this.loginView, this.loginView.idField, Messages.Login.ID_REQUIRED) && ViewLogin.checkRequired(this.loginView, this.loginView.emailField, Messages.Login.EMAIL_REQUIRED) && ViewLogin.checkRequired(this.loginView, this.loginView.nameField, Messages.Login.NAME_REQUIRED)) {
            // The address must contain '@' after at least one character.
            if (this.loginView.emailField.getString().indexOf(64) <= 0) {
                this.loginView.emailField.requestFocus();
                ToastUtils.showToastRes(ViewLogin.getActivity3(this.loginView), Messages.Login.EMAIL_INVALID);
                return;
            }
            ViewLogin.getFramework2(this.loginView).sendEvent(15728641, ViewLogin.getLoginParams(this.loginView));
        }
    }
}
