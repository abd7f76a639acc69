/*
 * Dialog callback that asks the application to exit, passing true. It does this whichever dialog
 * calls it.
 */
package app.biz;

import app.page.BaseApplication;
import app.page.DialogControl;
import app.page.DialogListener;

/**
 * 애플리케이션에 종료 처리를 요청하는 리스너
 */
public class EnableFlagListener implements DialogListener
{
    public final VersionCheckListener2 owner;

    public EnableFlagListener(VersionCheckListener2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void on(DialogControl dialogControl)
    {
        // The application instance is reached through BaseApplication.getInstance(), not through
        // the owner.
        BaseApplication.getInstance().exitApp(true);
    }
}
