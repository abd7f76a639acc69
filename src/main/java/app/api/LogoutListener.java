package app.api;

import app.page.inject.LBKSession;
import app.state.BKCallbackListener;
import app.page.DialogControl;
import app.page.DialogListener;
import bto.a5.PageListConfig;

/**
 * When the dialog reports back, logs out the session that owns the config page, using a
 * PageListOpener wrapped around this listener as the follow-up callback.
 */
public class LogoutListener extends Object implements DialogListener
{
    public final PageListConfig config;
    
    public LogoutListener(PageListConfig config)
    {
        this.config = config;
    }
    
    @Override
    public void on(DialogControl control)
    {
        // The true flag is passed unchanged to DoLogout.
        LBKSession.DoLogout(PageListConfig.getOwner(config),new PageListOpener(this),true);
    }
}
