/*
 * Contact callback that refreshes the host's page list whenever a contact page reports back.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallerInfo;
import bto.a5.PageListMember;

public class PageListReloadListener extends OpenPage.ContactCallback
{
    public final NavigationClickListener host;


    public PageListReloadListener(NavigationClickListener listener)
    {
        super();
        this.host = listener;
    }


    @Override
    public void on(PageArgs.ContactArg args, CallerInfo contact, CallerInfo caller)
    {
        // The list is cleared before the load starts, so the reload begins from an empty list; the
        // callback arguments are not used.
        PageListMember.getList(this.host.member).clear();
        PageListMember.getLoader(this.host.member).taskLoad();
    }

}
