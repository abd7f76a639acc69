/*
 * Click handler that starts the login view's login flow, passing null as the second argument.
 */
package app.api;

import android.view.View;

import bto.d5.ViewLogin;

public class LoginClickListener implements View.OnClickListener
{
  public final ViewLogin login;

  public LoginClickListener(ViewLogin login)
  {
    this.login = login;
  }

  @Override
  public void onClick(View v)
  {
    ViewLogin.startLogin(login, null);
  }

}
