package app.page.inject;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import app.client.api.CallModeFlags;
import app.client.api.PushManager;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageLifecycle;
import app.page.PageOption;
import app.page.PageWebView;

import com.pelrozo.lib.page.widget.BKNavigation;
import com.pelrozo.lib.page.widget.BKNavigationButton;

/**
 * A page injected into a framework activity: the activity shows its layout and hands it its life cycle.
 */
public abstract class LBKPageInject implements PageLifecycle
{
    public Activity mContext = null;
    public Page mPage = null;
    public PageFramework mFramework = null;
    public CallModeFlags mFuncFlag = null;

    @Override
    public void setFramework(PageFramework framework, Page page)
    {
        mFramework = framework;
        mPage = page;
    }

    @Override
    public void onAttached(Activity activity)
    {
        mContext = activity;
        mFuncFlag = PushManager.getInstance(activity).getFuncFlag();
    }

    @Override
    public void onCreateWebView(PageWebView webView, PageOption option)
    {
    }

    @Override
    public void onCreate(PageWebView webView, PageOption option)
    {
    }

    @Override
    public void onResume()
    {
    }

    @Override
    public void onPause()
    {
    }

    @Override
    public void onStop()
    {
    }

    @Override
    public void onDestroy()
    {
    }

    @Override
    public void onBackPressed()
    {
    }

    @Override
    public boolean onPreBackPressed()
    {
        return true;
    }

    @Override
    public void onPermissions(String[] permissions, int[] grantResults)
    {
    }

    public void onNavigationClickClose()
    {
        mPage.closePage(null);
    }

    public void onNavigationClickSave()
    {
    }

    public void hideNavigationButton(int id)
    {
        BKNavigation navigation = findNavigation(id);
        if (navigation != null)
            navigation.hideButton(id);
    }

    public void showNavigationButton(int id)
    {
        BKNavigation navigation = findNavigation(id);
        if (navigation != null)
            navigation.showButton(id);
    }

    public void setOnNavigationClick(int id, BKNavigationButton.ToggleClickListener listener)
    {
        BKNavigation navigation = findNavigation(id);
        if (navigation != null)
            navigation.setClickListener(id, listener);
    }

    private BKNavigation findNavigation(int buttonId)
    {
        View button = mContext.findViewById(buttonId);
        ViewParent parent = button != null ? button.getParent() : null;
        while (parent != null && !(parent instanceof BKNavigation))
            parent = parent.getParent();
        return (BKNavigation) parent;
    }
}
