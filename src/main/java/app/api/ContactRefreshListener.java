/*
 * Handles the callback after a contact changes: it shows a long toast, then refreshes the contact
 * list of the page owned by the holder.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import bto.a5.PageListContact;

public class ContactRefreshListener extends OpenPage.ContactCallback
{
    public final ContactRefreshAction holder;
    
    public ContactRefreshListener(ContactRefreshAction holder)
    {
        super();
        this.holder = holder;
    }
    
    @Override
    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller)
    {
        ToastUtils.showLongToast(holder.page.getContext(),KeyLib.unmask(""));
        
        // The items are cleared before the loader starts, so the reload fills an empty list
        // instead of adding to the old entries.
        PageListContact.getItems(holder.page).clear();
        PageListContact.getLoader(holder.page).taskLoad();
    }
}
