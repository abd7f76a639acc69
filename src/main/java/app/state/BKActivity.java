package app.state;

import android.content.Context;
import android.os.Bundle;

import app.page.BaseApplication;
import app.page.Page;
import androidx.annotation.StyleRes;
import bto.m4.BFrameworkTab;

import byto.android.widget.BytoTabLayout;

import com.pelrozo.olleh.biz.R;

/**
 * The home activity: the tab pages home, contact, call, sms, memo and config.
 */
public class BKActivity extends BFrameworkTab
{
    private static final String[] TAB_PAGES = {
        TaskLabels.PAGE_HOME, TaskLabels.PAGE_CONTACT, TaskLabels.PAGE_CALL,
        TaskLabels.PAGE_SMS, TaskLabels.PAGE_MEMO, TaskLabels.PAGE_CONFIG
    };
    private static final int[] TAB_TEXTS = {
        R.string.bytoapp_sam_menu_home, R.string.bytoapp_sam_menu_contact, R.string.bytoapp_sam_menu_call,
        R.string.bytoapp_sam_menu_sms, R.string.bytoapp_sam_menu_memo, R.string.bytoapp_sam_menu_config
    };

    @StyleRes
    public int getThemeResId()
    {
        return 0;
    }

    @Override
    public void onCreate(Bundle state)
    {
        setTheme(getThemeResId());
        super.onCreate(state);
    }

    @Override
    public void onTabLayoutReady(Context context, BytoTabLayout tabLayout)
    {
        for (int i = 0; i < TAB_PAGES.length; i++)
            tabLayout.addTab(tabLayout.newTab().setTag(TAB_PAGES[i]).setText(TAB_TEXTS[i]));
    }

    @Override
    public void onPageOpened(Page page)
    {
        ((BKApplication) BaseApplication.getInstance()).onStartSession(this, page);
    }

    @Override
    public void onPageClosed(Page page)
    {
        ((BKApplication) BaseApplication.getInstance()).onStopSession(this, page);
    }
}
