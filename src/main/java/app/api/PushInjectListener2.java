/*
 * Call callback that, when invoked, dispatches a fixed event code with the current extras through
 * the BKPushInject instance reached via its owner.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import app.push.BKPushInject;

public class PushInjectListener2 extends OpenPage.CallCallback {

	public final PushAfterLoginCallback owner;
	
	public PushInjectListener2(PushAfterLoginCallback owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
		// The args, record and caller passed in are not used; only owner.owner.pushInject decides
		// the target and the extras.
		BKPushInject.getInstance(owner.owner.pushInject).dispatch(
				15728645, BKPushInject.getExtras(owner.owner.pushInject));
	}
	
}
