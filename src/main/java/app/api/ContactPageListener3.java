/*
 * Handles the result of a contact page for a contact view. A selection stores the chosen contact,
 * publishes it as the page result and redraws the views. A removal closes the page and hands back
 * the contact held before the call, not the argument. Other params values are ignored.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import app.state.SmsSendParams;

import bto.d5.ViewContact;

public class ContactPageListener3 extends OpenPage.ContactCallback
{
	public final ViewContact contact;

	public ContactPageListener3(ViewContact contact)
	{
		this.contact = contact;
	}

	//===========================================================
	// OpenPage.ContactCallback
	//===========================================================

	@Override
	public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller)
	{
		if(args.getParams() == SmsSendParams.SELECTED){
			this.contact.contact = contact;
			ViewContact.getPageRef(this.contact).setPageResult(PageArgs.of(SmsSendParams.SELECTED, this.contact.contact));
			ViewContact.refreshViews(this.contact);
		}else if(args.getParams() == SmsSendParams.REMOVED){
			ViewContact.getPage(this.contact).closePage(PageArgs.of(SmsSendParams.REMOVED, this.contact.contact));
		}
	}
}
