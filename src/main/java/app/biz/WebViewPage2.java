/*
 * Injected page that places a web view in the layout container and loads it by posting a body made
 * from the app version, OS release and a secure settings value. onCreate wires a WebViewCallbackB
 * before posting. Unlike the similar SMS page, handleSchemeUrl returns true and shouldLoadUrl
 * returns false. Close and pre-back consume web history first, and they close the page or use base
 * handling only once history runs out.
 */
package app.biz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import app.page.PageWebView;
import app.log.DebugLog;
import app.page.inject.LBKPageInject;
import app.client.api.ViewSettings;
import app.client.api.ByteSender;
import app.page.PageOption;
import app.webview.SdkWebView;

import com.pelrozo.olleh.biz.R;

public class WebViewPage2 extends LBKPageInject {


    /**
     * Stays null until onCreate assigns the created web view. The back-handling methods guard
     * against null before using it.
     */
    public ByteSender page = null;


    @Override
    public int getLayout() {
        return R.layout.bytoapp_page_inject_view_web;
    }


    @Override
    public int getTheme() {
        return R.style.BytoApp_Activity_ViewWeb;
    }


    public boolean handleSchemeUrl(String url) {
        return true;
    }


    public void onPageDestroy() {

    }


    public void onUrlFinished(String url) {

    }


    /**
     * Goes back one web-history entry and reports true. Reports false when the view is missing or
     * has nothing to go back to, so callers can close the page instead.
     */
    public boolean goBackInPage() {
        if(page != null && page.canGoBack()) {
            page.goBack();
            return true;
        }

        return false;
    }


    public boolean shouldLoadUrl(String url) {
        return false;
    }


    @Override
    public void onAttached(@NonNull Activity activity) {
        super.onAttached(activity);
    }



    @Override
    public void onBackPressed() {

        // 백버튼 클릭 시 항목 강제 삭제 처리
        if(page != null) {
            // Clearing the container detaches the web view before the base back handling runs.
            // Nothing is removed if no web view exists.
            ViewGroup loLayoutContainer = mContext.findViewById(R.id.layout_container);
            if(loLayoutContainer != null) {
                loLayoutContainer.removeAllViews();
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(PageWebView callback, PageOption option) {
        super.onCreate(callback, option);

        hideNavigationButton(R.id.button_navigation_apply);

        // 웹뷰연동 페이지 처리

        page = SdkWebView.createWebView(mContext, null, ViewSettings.DEFAULT, mContext.findViewById(R.id.layout_container));

        // Only a PageWebView can be linked to the page; other ByteSender results skip the link.
        if (page instanceof PageWebView) {
            ((PageWebView)page).setBytoPage(mPage);
        }

        page.setWebViewCallback(new WebViewCallbackB(this));

        // 앱 버전, OS 버전, Settings.Secure 값을 이어 붙여 전달한다.
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);

            StringBuilder sb = new StringBuilder();
            // The body joins, in order: a helper string, the version name, a helper string, the OS
            // release, a helper string, the Settings.Secure value keyed by a helper string, and a
            // final helper string. Null values become the text null.
            sb.append(bto.l5.a.c(bto.l5.a.p(""))).append(pi.versionName).append(bto.l5.a.c(bto.l5.a.p("")))
                    .append(Build.VERSION.RELEASE).append(bto.l5.a.c(bto.l5.a.p("")))
                    .append(Settings.Secure.getString(mContext.getContentResolver(), bto.l5.a.c(bto.l5.a.p("")))).append(bto.l5.a.c(bto.l5.a.p("")));

            String param = sb.toString();

            // URL 을 호출한다.
            page.uploadData(bto.l5.a.c(bto.l5.a.p("")), param.getBytes());
        }
        catch (Exception e) {

            // Errors from the package lookup, body building or upload are only logged. The created
            // web view remains in place.
            DebugLog.logException( e);
        }
    }


    @Override
    public void onNavigationClickClose() {

        if (goBackInPage() != true) {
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


    @Override
    public void onResume() {
        super.onResume();
    }
}
