/*
 * Callback for a login request: an error shows the login error dialog on the login view's host. A
 * result passes its source API type and the original request to the login view's login flow.
 */
package app.api;

import app.client.api.ApiType;
import app.config.R;

import bto.d5.ViewLogin;

public class LoginViewListener implements StringCallback2
{
	public final ViewLogin login;
	public final JsonObjectWrapper request;

	public LoginViewListener(ViewLogin login, JsonObjectWrapper request)
	{
		this.login   = login;
		this.request = request;
	}

	@Override
	public void handle(String error)
	{
		TextDialog.Show(ViewLogin.getHost(this.login), R.string.login_error);
	}

	@Override
	public void handle(String hint, ApiType source)
	{
		ViewLogin.performLoginFlow(this.login, source, this.request);
	}
}
