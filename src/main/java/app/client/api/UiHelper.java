package app.client.api;

import android.content.Context;
import android.widget.LinearLayout;

import bto.h.o0;

public interface UiHelper
{
    WebViewHost attachWebView(@o0 Context context, ViewSettings viewSettings, UrlParams params, LinearLayout container);
    String getUrl(@o0 Context ctx, UrlParams p);
    Showable showConfigAlert(@o0 Context ctx);
    Showable showConfigCaller(@o0 Context ctx);
    Showable showConfigFwd(@o0 Context ctx);
    Showable showConfigMyInfo(@o0 Context ctx);
    Showable showConfigMyNumber(@o0 Context ctx);
    Showable showConfigTTS(@o0 Context ctx);
    Showable showLoginFail(@o0 LoginResult r, @o0 Context context, ActionListener bid);
    Showable showOfferSvc(@o0 Context ctx, ApiType apiType, String s, String url);
    Showable showSearchPwd(@o0 Context ctx, ApiType apiType);
}
