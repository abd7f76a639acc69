/*
 * UI entry points: attaches a WebViewHost into a LinearLayout, builds a URL from UrlParams, and
 * opens the configuration, login-failure, service-offer and password-search screens. Each screen
 * call returns a Showable, so the caller can check whether it is still displayed.
 */
package app.client.api;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public interface UiHelper
{
    WebViewHost attachWebView(@NonNull Context context, ViewSettings viewSettings, UrlParams params, LinearLayout container);
    String getUrl(@NonNull Context ctx, UrlParams p);
    Showable showConfigAlert(@NonNull Context ctx);
    Showable showConfigCaller(@NonNull Context ctx);
    Showable showConfigFwd(@NonNull Context ctx);
    Showable showConfigMyInfo(@NonNull Context ctx);
    Showable showConfigMyNumber(@NonNull Context ctx);
    Showable showConfigTTS(@NonNull Context ctx);
    Showable showLoginFail(@NonNull LoginResult r, @NonNull Context context, ActionListener bid);
    Showable showOfferSvc(@NonNull Context ctx, ApiType apiType, String s, String url);
    Showable showSearchPwd(@NonNull Context ctx, ApiType apiType);
}
