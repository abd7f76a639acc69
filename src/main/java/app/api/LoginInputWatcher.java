package app.api;

import android.view.View;

import androidx.annotation.NonNull;
import bto.d5.ViewLogin;

public class LoginInputWatcher implements ValueChangeListener {
    public final ViewLogin loginView;

    public LoginInputWatcher(ViewLogin ViewLogin) {
        this.loginView = ViewLogin;
    }

    @Override
    public void onValueChanged(@NonNull View view, @NonNull String text, int i) {
        if (i > 2 && text.charAt(0) == '#') {
            ViewLogin.handleCommand(this.loginView, this.loginView, text);
        }
    }
}
