/*
 * Opens the call contact dialog with the push injector's context, session caller and call data. It
 * wraps itself in a PushInjectListener2 to receive the dialog's response. Only onSuccess is
 * overridden here.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.push.BKPushInject;
import app.state.BKCallbackListener;

/**
 * ログイン成功後にコールバックされるクラス<br/>
 * Pushから起動された場合に呼び出される
 */
public class PushAfterLoginCallback extends BKCallbackListener {

	public final PushClickListener owner;

	public PushAfterLoginCallback(PushClickListener pushClickListener) {
		this.owner = pushClickListener;
	}
	@Override public void onSuccess(ResultCode code, LoginResult result) {
		OpenPage.showCallCtcDialog(BKPushInject.getContext(owner.pushInject), owner.pushInject.session.caller(), owner.pushInject.callData, new PushInjectListener2(this));
	}
}
