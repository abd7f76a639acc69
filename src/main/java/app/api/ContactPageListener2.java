/*
 * Forwards a page call callback to the contact layout's call listener, passing the callback's
 * parameters with the layout's phone number and contact; when no listener is set it does nothing.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;
import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class ContactPageListener2 extends OpenPage.CallCallback {

	public final BKViewContactLayout contactLayout;
	
	public ContactPageListener2(BKViewContactLayout contactLayout) {
		super();
		this.contactLayout = contactLayout;
	}
	
	@Override
	public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
		if ((contactLayout.callListener != null)) 
        	contactLayout.callListener.on(args.getParams(),  
        			contactLayout.phoneNumber, contactLayout.contact);
	}
}
