/*
 * Page that hosts a web view inside layout_container. On creation it attaches PageWebListenerB and
 * posts a byte body built from the app version name, OS release and a secure-settings value. Both
 * back and close first try to step back through the web view's history before leaving the page.
 */
package app.biz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.client.api.ByteSender;
import app.client.api.ViewSettings;
import app.page.inject.LBKPageInject;
import app.log.DebugLog;
import app.page.PageWebView;
import app.page.PageOption;
import app.webview.SdkWebView;
import androidx.annotation.NonNull;

import com.pelrozo.olleh.biz.R;

public class VersionInfoPage3 extends LBKPageInject {
    /**
     * Null until onCreate assigns it, so goBackInPage and onBackPressed test for null first.
     */
    public ByteSender pageView = null;

    public void onPageFinished(String url) {
    }

    /**
     * Steps back and returns true only if the web view exists and has history. Callers treat false
     * as a signal to leave the page.
     */
    public boolean goBackInPage() {
        if (pageView!=null && pageView.canGoBack()) {
            pageView.goBack();

            return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        if (pageView!=null) {
            // The container is emptied, detaching the web view, before the default back handling
            // runs.
            ViewGroup parent = mContext.findViewById(R.id.layout_container);
            if (parent != null) {
                parent.removeAllViews();
            }
        }

        super.onBackPressed();
    }

    @Override
    public int getLayout() {
        return R.layout.bytoapp_page_inject_view_version;
    }

    @Override
    public int getTheme() {
        return R.style.BytoApp_Activity_ViewTodaySms;
    }

    public boolean shouldHandleUrl(String strUrl) {
        return false;
    }

    @Override
    public void onCreate(PageWebView callback, PageOption option) {
        super.onCreate(callback, option);

        // The apply button starts hidden; PageWebListenerB shows it again for a ROOT_KEY URL.
        hideNavigationButton(R.id.button_navigation_apply);

        LinearLayout parent = mContext.findViewById(R.id.layout_container);
        pageView = SdkWebView.create2(mContext, null, ViewSettings.VERSION_VIEW, parent);
        if (pageView instanceof PageWebView) {
            ((PageWebView)pageView).setBytoPage(mPage);
        }

        pageView.setCallback(new PageWebListenerB(this));

        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);

            // app version, OS release and a secure setting value are sent with the page request
            StringBuilder sb = new StringBuilder();

            // Fixed strings from the helper chain alternate with the version name, OS release and
            // secure value, in that order, and one more fixed string closes the body.
            sb.append(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))));
            sb.append(pi.versionName);
            sb.append(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))));
            sb.append(android.os.Build.VERSION.RELEASE);
            sb.append(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))));

            // If getString returns null, StringBuilder appends the text "null".
            String value = Settings.Secure.getString(mContext.getContentResolver(), bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))));
            sb.append(value);

            sb.append(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))));

            String devInfo = sb.toString();

            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            pageView.uploadData(bto.l5.a.h(bto.l5.a.e(bto.l5.a.m(bto.l5.a.i(bto.l5.a.n(bto.l5.a.g(bto.l5.a.b(bto.l5.a.l(bto.l5.a.k(bto.l5.a.f(bto.l5.a.c(bto.l5.a.p("")))))))))))), devInfo.getBytes());
        } catch(Exception e) {
            DebugLog.logException(e);
        }
    }

    @Override
    public void onNavigationClickClose() {
        if (!goBackInPage()) {
            mPage.closePage(null);
        }
    }

    @Override
    public boolean onPreBackPressed() {
        if (goBackInPage()) {
            return false;
        }
        return super.onPreBackPressed();
    }

    /**
     * Returning true makes PageWebListenerB report every other PRIMARY_KEY URL as handled.
     */
    public boolean handleCustomUrl(String strUrl) {
        return true;
    }

    public void onPageDestroyed() {
    }

    @Override
    public void onAttached(@NonNull Activity activity) {
        super.onAttached(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
