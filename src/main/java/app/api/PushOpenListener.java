/*
 * Contact callback that ignores its arguments and sends message 15728645 with the injector's push
 * data through the injector's handler, which it reaches via owner.owner.
 */
package app.api;

import app.data.CallerInfo;
import app.args.OpenPage;
import app.args.PageArgs;
import app.push.BKPushInject;

public class PushOpenListener extends OpenPage.ContactCallback {

	public final PushInjectTask owner;

	public PushOpenListener(PushInjectTask owner) {
		this.owner = owner;
	}

	@Override
	public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller) {
		BKPushInject.getHandler( owner.owner.injector )
			.send( 15728645, BKPushInject.getPushData( owner.owner.injector ));
	}

}
