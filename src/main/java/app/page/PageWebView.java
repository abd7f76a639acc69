/*
 * Abstraction over the web view behind a page. It links to its Page and injector and exposes
 * loading, reload, history, cache and timer controls. It posts and removes delayed runnables,
 * evaluates script and calls into it with result callbacks, and reports view size, attachment and
 * load state. Two switches choose whether back presses and touch events are fired.
 */
package app.page;

import android.view.View;
import android.webkit.WebChromeClient;

import bto.web.BytoInjector;
import bto.web.ResultCallback;

public interface PageWebView{

	public Page getBytoPage();

	public void setBytoPage(Page page);

	public BytoInjector getBytoInject();

	public void setBytoInject(BytoInjector injector);

	public boolean isPageLoaded();

	public void clearHistory();

	public void clearCache(boolean includeDiskFiles);

	public void pauseTimers();

	public void stopLoading();

	public void resumeTimers();

	public boolean postDelayed(Runnable action, long delayMillis);

	public void loadUrl(String url);

	public void addCallback(ResultCallback resultCallback);

	public View getView();

	public int getScaleHeight();

	public int getScaleWidth();

	public boolean removeCallbacks(Runnable resultCallback);

	public void reload();

	public boolean isAttached();

	public void evaluate(String rawValue);

	public void callJs(String menuId, ResultCallback callback);

	/**
	 * 페이지가 뒤로가기 가능한 경우 true 를 반환한다.
	 *
	 * @return 뒤로가기 가능 여부
	 */
	public boolean canGoBack();

	public String getUrl();

	public void setWebChromeClient(WebChromeClient webChromeClient);

	public void onPageComplete();

	public void setFireBackPressed(boolean fire);

	public void setFireEventTouch(boolean fire);
}
