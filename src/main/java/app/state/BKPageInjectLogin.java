package app.state;

import app.page.Page;
import app.page.inject.LBKPageInject;

/**
 * A login page injected into a framework activity.
 */
public abstract class BKPageInjectLogin extends LBKPageInject
{
    public static Page getPage(BKPageInjectLogin login)
    {
        return login.mPage;
    }

    public abstract void onLoginChanged(boolean loggedIn);
}
