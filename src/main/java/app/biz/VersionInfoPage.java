/*
 * Page that creates a web view in onCreate and posts a body of client details to it. The body
 * holds the app version name, the OS release and one secure setting value, joined by separators
 * from bto.l5.a helper chains. Back and close first step back in the web history. Only when there
 * is no history does the page use the default back handling or close. A WebViewCallback bound to
 * this page receives the web view's events.
 */
package app.biz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.client.api.ByteSender;
import app.client.api.ViewSettings;
import androidx.annotation.NonNull;
import app.page.inject.LBKPageInject;
import app.log.DebugLog;
import app.page.PageOption;
import app.page.PageWebView;
import app.webview.SdkWebView;

import com.pelrozo.olleh.biz.R;

/**
 * 버전정보 화면
 * <p/>
 */
public class VersionInfoPage extends LBKPageInject
{
    /**
     * 데이터를 표시하는 웹뷰
     */
    public ByteSender contentView = null;

    /**
     * Nothing is set up here; contentView stays null until onCreate runs.
     */
    public VersionInfoPage()
    {
    }

    @Override
    public int getLayout()
    {
        // The layout must hold layout_container, because onCreate puts the web view there and
        // onBackPressed clears it.
        return R.layout.bytoapp_page_inject_view_version;
    }

    @Override
    public int getTheme()
    {
        return R.style.BytoApp_Activity_ViewTodaySms;
    }

    /**
     * 컨텐트 웹화면에서 이동하는 URL를 처리할 때 앱 외부로 나가는 URL가 처리 될 경우 처리
     *
     * @param url 이동할 Url
     * @return 처리 여부
     */
    public boolean handleExternalUrl(String url)
    {
        // Returns false for every URL, so no external URL is handled by this page.
        return false;
    }

    /**
     * 컨텐트 웹화면에서 페이지를 모두 불러온 경우 추가로 처리할 알고리즘을 호출한다.
     *
     * @param url 현재 페이지 URL
     */
    public void onUrlFinished(String url)
    {
    }

    /**
     * 컨텐트 웹페이지가 소멸될 때 발생한다.
     */
    public void onContentDestroyed()
    {
    }

    /**
     * 현재 화면의 웹화에서 BACK 가 가능한지 확인한다.
     *
     * @return BACK 가능여부
     */
    public boolean goBackInContent()
    {
        // Before onCreate, contentView is null and there is nothing to go back to.
        if (null != contentView)
        {
            // Returns true only after actually moving back one entry in the web history; otherwise
            // it returns false and changes nothing.
            if (contentView.canGoBack())
            {
                contentView.goBack();

                return true;
            }
        }

        return false;
    }

    /**
     * 주어진 Url이 앱 내부인지 확인 - 기본은 내부
     *
     * @param url 확인하고자하는 URL 정보
     * @return URL 위치정보
     */
    public boolean isInAppUrl(String url)
    {
        // Every URL counts as in-app.
        return true;
    }

    @Override
    public void onAttached(@NonNull Activity activity)
    {
        super.onAttached(activity);
    }

    @Override
    public void onBackPressed()
    {
        if (null != contentView)
        {
            // The web view is removed from its container before the default back handling runs.
            ViewGroup contentLayout = (ViewGroup) mContext.findViewById(R.id.layout_container);
            if (null != contentLayout)
            {
                // removeAllViews clears every child of the container, not only the web view.
                contentLayout.removeAllViews();
            }
        }

        super.onBackPressed();
    }

    /**
     * 부가 정보를 웹화면으로 적용한다.
     */
    @Override
    public void onCreate(PageWebView activity, PageOption pageOption)
    {
        super.onCreate(activity, pageOption);
        // The apply button starts hidden.
        hideNavigationButton(R.id.button_navigation_apply);

        // 컨텐츠 화면 설정
        LinearLayout contentLayout = (LinearLayout) mContext.findViewById(R.id.layout_container);
        // The web view is created inside layout_container. It is linked to mPage only if it turns
        // out to be a PageWebView.
        contentView = SdkWebView.createWebView(mContext, null, ViewSettings.DEFAULT, contentLayout);
        if (contentView instanceof PageWebView)
        {
            ((PageWebView) contentView).setBytoPage(mPage);
        }

        // 콜백을 설정
        contentView.setWebViewCallback(new WebViewCallback(this));

        try
        {
            // If the package lookup throws, the catch below only logs, and nothing is posted to
            // the web view.
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 1);

            // Body order: separator, versionName, separator, OS release, separator, secure setting
            // value, separator.
            StringBuilder clientVersion = new StringBuilder();

            clientVersion.append(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))))))));
            clientVersion.append(pi.versionName);
            clientVersion.append(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))))))));
            clientVersion.append(Build.VERSION.RELEASE);
            clientVersion.append(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))))))));
            // If the setting is absent, getString gives null, and StringBuilder appends the text
            // "null".
            clientVersion.append(Settings.Secure.getString(mContext.getContentResolver(), bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p(""))))))))))))))))));
            clientVersion.append(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))))))));
            // The first argument is built by the same helper chain. The body is encoded with the
            // platform's default charset.
            contentView.uploadData(bto.l5.a.d(bto.l5.a.o(bto.l5.a.q(bto.l5.a.a(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))))))),
                                clientVersion.toString().getBytes());
        }
        catch (Exception e)
        {
            // Any failure in the lookup, body building or upload is only logged, and the page
            // stays open.
            DebugLog.logException(e);
        }
    }

    @Override
    public void onNavigationClickClose()
    {
        // Close first tries a step back in the web history; the page is closed only when there is
        // no history.
        if (!goBackInContent())
        {
            mPage.closePage(null);
        }
    }

    @Override
    public boolean onPreBackPressed()
    {
        // After a successful step back in the web history it returns false; otherwise the
        // superclass decides.
        if (goBackInContent())
        {
            return false;
        }

        return super.onPreBackPressed();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
}
