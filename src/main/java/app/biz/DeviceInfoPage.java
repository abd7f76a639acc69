package app.biz;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import app.client.api.ByteSender;
import app.client.api.ViewSettings;
import app.page.inject.LBKPageInject;
import app.log.DebugLog;
import app.page.PageWebView;
import app.page.PageOption;
import bto.text.StringCodec;
import app.webview.SdkWebView;

import com.pelrozo.olleh.biz.R;

public class DeviceInfoPage extends LBKPageInject {
    public ByteSender webView = null;

    @Override
    public int getLayout() {
        return R.layout.bytoapp_page_inject_view_version;
    }

    @Override
    public int getTheme() {
        return R.style.BytoApp_Activity_ViewTodaySms;
    }

    public boolean goBackInWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean shouldInterceptUrl(String url) {
        return false;
    }

    public boolean shouldLoadUrl(String url) {
        return true;
    }

    @Override
    public void onAttached(@NonNull Activity activity) {
        super.onAttached(activity);
    }

    @Override
    public void onBackPressed() {
        if (webView != null) {
            ViewGroup parent = (ViewGroup)mContext.findViewById(R.id.layout_container);
            if (parent != null) {
                parent.removeAllViews();
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(PageWebView callback, PageOption option) {
        super.onCreate(callback, option);
        hideNavigationButton(R.id.button_navigation_apply);
        ByteSender webView = SdkWebView.create2(mContext, null, ViewSettings.DEFAULT, (LinearLayout) mContext.findViewById(R.id.layout_container));
        this.webView = webView;
        if (webView instanceof PageWebView) {
            ((PageWebView) webView).setBytoPage(mPage);
        }
        webView.setCallback(new DeviceInfoUrlListener(this));
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            String deviceInfo =
                            StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))) + packageInfo.versionName
                            + StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))) + Build.VERSION.RELEASE
                            + StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))) + Settings.Secure.getString(mContext.getContentResolver(), StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))))
                            + StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load(""))))))))));
            webView.uploadData(StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))), deviceInfo.getBytes());

            return;
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    @Override
    public void onNavigationClickClose() {
        if (!goBackInWebView()) {
            mPage.closePage(null);
        }
    }

    @Override
    public boolean onPreBackPressed() {
        if (goBackInWebView())
            return false;
        return super.onPreBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onPageDestroyed() {
    }

    public void onPageFinished(String url) {
    }
}
