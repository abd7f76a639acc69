package app.state;

import android.content.Intent;
import android.os.Bundle;

import app.api.PageRegistry;
import app.event.PushEvent;
import app.page.BaseApplication;
import app.page.PageOption;
import app.page.inject.CloudConfig;
import bto.m4.BFrameworkActivity;
import bto.res.R;

/**
 * The launcher: shows the start screen, then goes to the login page (event 0xF00050)
 * or to the home tabs (event 0xF00060).
 */
public class BKMainActivity extends BFrameworkActivity
{
    public static final int EVENT_START = 0xF00040;
    public static final int EVENT_NEXT = 0xF00010;
    public static final int EVENT_LOGIN = 0xF00050;
    public static final int EVENT_HOME = 0xF00060;

    public BKSettings settings = null;

    @Override
    public int getLayoutResId()
    {
        return R.layout.intro_0;
    }

    @Override
    public void onInitPage(Bundle savedInstanceState)
    {
        settings = CloudConfig.load(this);
    }

    @Override
    public void onBootstrap()
    {
        sendEvent(EVENT_START, this);
    }

    @Override
    public boolean isEventAllowed(PushEvent event)
    {
        switch (event.getEventCode())
        {
            case EVENT_LOGIN:
                openLogin();
                return true;
            case EVENT_HOME:
                openHome();
                return true;
        }
        return super.isEventAllowed(event);
    }

    public void openLogin()
    {
        closeAllDialogs();
        Intent intent = new Intent(this, BaseApplication.getInstance().getLoginClass());
        PageOption login = PageRegistry.createPage(TaskLabels.LOGIN);
        if (login != null)
            intent.putExtras(login.toBundle());
        startActivity(intent);
        finish();
    }

    public void openHome()
    {
        closeAllDialogs();
        BaseApplication.getInstance().startHome(true);
        finish();
    }
}
