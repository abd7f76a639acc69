package app.api;

import bto.d5.ViewLogin;
import androidx.annotation.NonNull;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.page.inject.LBKSession;
import app.state.BKCallbackListener;
import app.state.TaskCallback;

/**
 * 가입 요청: 입력한 아이디(회선 번호), 이름, 메일 주소로 가입자를 등록하고, 결과는 로그인처럼 알린다
 */
public class JoinTask extends BKCallbackListener {
	public final ViewLogin login;
	public final String id;
	public final String name;
	public final String email;
	public final TaskCallback nextTask;

	public LoginResult joinResult = null;

	public JoinTask(ViewLogin login, String id, String name, String email, TaskCallback nextTask) {
		this.login = login;
		this.id = id;
		this.name = name;
		this.email = email;
		this.nextTask = nextTask;
	}

	@Override
	public boolean doBackground(@NonNull PushManager pushManager) {
		joinResult = pushManager.join(ViewLogin.getAppContext(login), email, name, id, LBKSession.getSession().getDevice(), id, null, null);
		return joinResult.code() == ResultCode.SUCCESS;
	}

	@Override
	public void onError(ResultCode result, LoginResult loginResult) {
		this.login.setInputEnabled(true);
		ViewLogin.getLoadingView(this.login).hide();
		nextTask.onError(joinResult != null ? joinResult.code() : result, joinResult);
	}

	@Override
	public void onSuccess(ResultCode result, LoginResult loginResult) {
		this.login.setInputEnabled(true);
		ViewLogin.getLoadingView(this.login).hide();
		nextTask.onSuccess(joinResult.code(), joinResult);
	}
}
