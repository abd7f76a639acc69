/*
 * Focus listener that holds a ViewLogin reference and takes no action on focus changes.
 */
package app.api;

import android.view.View;

import bto.d5.ViewLogin;

public class LoginFocusListener implements View.OnFocusChangeListener {

    public final ViewLogin viewLogin;

    public LoginFocusListener(ViewLogin login) {
        viewLogin = login;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }
}
