/*
 * Background callback for a service check started from the login view. doBackground runs
 * PushManager.doCheckService on the command and stores the ApiType. onError and onSuccess later
 * re-enable input, hide the progress indicator and react to that stored result.
 */
package app.api;

import bto.d5.ViewLogin;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.client.api.ApiType;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import app.state.BKCallbackListener;

public class LoginTask2  extends BKCallbackListener {
	public final ViewLogin login;
	public final String command;
	public final StringCallback2 callback;

	public boolean notify = true;

	public boolean hasPrefix = false;

	public ApiType result4 = ApiType.NONE;

	public LoginTask2(ViewLogin login, String command, StringCallback2 callback) {
		this.login = login;
		this.command = command;
		this.callback = callback;
	}

	@Override
	public boolean doBackground(@NonNull PushManager pushManager) {
		// A command starting with "##" turns off the plain notification and marks the prefix for
		// stripping. The command must have at least two characters, or charAt throws.
		if (command.charAt(0) == '#' && command.charAt(1) == '#') {
			notify = false;
			hasPrefix = true;
		}

		return (result4 = pushManager.doCheckService(command)) != ApiType.FAILED;
	}

	@Override
	public void onError(ResultCode result, LoginResult login) {

		this.login.setInputEnabled(true);
		ViewLogin.getLoadingView(this.login).hide();

		if (result4 == ApiType.FAILED) {
			TextDialog.Show(ViewLogin.getContext(this.login), ResourceIds.string.service_check_failed);
		} // 서비스 확인에 실패한 경우 안내를 띄운다

	}

	@Override
	public void onSuccess(ResultCode result, @Nullable LoginResult login) {
		this.login.setInputEnabled(true);
		ViewLogin.getSpinner(this.login).hide();

		// Any result other than NONE goes to the two-argument handler, and "##" is stripped from
		// the draft text first ("##123" shows "123"). Otherwise the one-argument handler runs only
		// while notify is still true.
		if (this.result4 != ApiType.NONE) {
			if (hasPrefix) {
				ViewLogin.setDraftText(this.login, command.substring(2));
			}
			callback.handle(command, result4);
		} else if (notify) {
			callback.handle(command);
		}


	}
}
