/*
 * Reacts to a contact being picked in a contact autocomplete widget by adding that contact's phone
 * and name as a recipient of the SendSms screen it was built with.
 */
package app.api;

import bto.item.ContactItem;
import bto.d5.SendSms;

import com.pelrozo.lib.page.widget.contact.BKContactCompleteText;

public class ContactItemSelector implements BKContactCompleteText.OnItemClickListener
{
    public final SendSms sendSms;

    public ContactItemSelector(SendSms sendSms)
    {
        super();

        this.sendSms = sendSms;
    }

    @Override
    public void onItemClick(ContactItem item)
    {
        // Contacts without a phone number are ignored, so picking one leaves the recipient list
        // unchanged.
        if (item.getPhone() != null)
        {
            SendSms.addRecipient(this.sendSms, item.getPhone(), item.getName());
        }
    }
}
