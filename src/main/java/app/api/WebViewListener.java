/*
 * Bridges web injector events to a UIWebView: destroy and page-finished are forwarded,
 * page-started is ignored, and the view decides whether a URL is overridden.
 */
package app.api;

import bto.web.BytoInjector;
import app.webview.UIWebView;

public class WebViewListener implements BytoInjector
{
  public final UIWebView webView;

  public WebViewListener(UIWebView webView)
  {
    this.webView = webView;
  }

  @Override
  public void destroy()
  {
    webView.notifyDestroy();
  }

  @Override
  public void started(String s)
  {

  }

  @Override
  public void finished(String s)
  {
    webView.finishLoad(s);
  }

  @Override
  public boolean overrideUrl(String url)
  {
    return webView.overrideUrl(url);
  }
}
