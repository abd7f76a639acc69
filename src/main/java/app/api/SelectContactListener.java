/*
 * Adds each contact chosen in the select dialog to the owning send page's recipients, in the given
 * order; an empty selection adds nothing.
 */
package app.api;

import bto.item.ContactItem;
import bto.y4.BKDialogSelectContact;
import bto.d5.SendSms;

public class SelectContactListener implements BKDialogSelectContact.SelectListener
{

	public final SendSmsAction owner;

	public SelectContactListener(SendSmsAction owner)
	{
		this.owner = owner;
	}

	@Override
	public void onSelect(ContactItem[] phones)
	{
		for (int i = 0; i < phones.length; i++)
		{
			SendSms.addRecipient(this.owner.page, phones[i].getPhone(), phones[i].getName());
		}
	}

}
