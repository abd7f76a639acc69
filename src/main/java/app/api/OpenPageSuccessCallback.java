/*
 * On success, calls OpenPage.openSmsDefault with the inject's target and the caller of its push
 * item, in the inject's page context, with a PushInjectListener wrapping this callback.
 */
package app.api;

import app.args.OpenPage;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.push.BKPushInject;
import app.state.BKCallbackListener;

public class OpenPageSuccessCallback extends BKCallbackListener {

	public final PushInjectClickListener3 request;
	
	public OpenPageSuccessCallback(PushInjectClickListener3 request) {
		this.request = request;
	}
	
	@Override
	public void onSuccess(ResultCode result, LoginResult ctx) {
		OpenPage.openSmsDefault(BKPushInject.getTarget(request.inject), request.inject.item.caller(), request.inject.pageContext, new PushInjectListener(this));
	}
}
