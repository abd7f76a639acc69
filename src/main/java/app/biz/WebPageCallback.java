package app.biz;

import app.client.api.WebViewHost;
import app.webview.UrlConstants;

import com.pelrozo.olleh.biz.R;

/**
 * 페이지내 화면을 처리하는 웹에서 이벤트 발생할 때 받는 콜백
 *
 */
public class WebPageCallback implements WebViewHost.WebViewCallback
{
    /**
     * 클라이언트 콜백을 받기 위한 컴포넌드 페이지
     */
    public final WebContentPage page;

    /**
     * 콜백 객체를 생성한다.
     *
     * @param page 콜백을 받을 페이지
     */
    public WebPageCallback(WebContentPage page)
    {
        this.page = page;
    }

    @Override
    public void onComplete(int progress)
    {
    }

    @Override
    public void onDestroy()
    {
        page.onContentDestroyed();
    }

    /**
     * 웹화면에서 페이지를 모두 불러온 경우 추가로 처리할 알고리즘을 호출한다.
     *
     * @param url 현재 페이지 URL
     */
    @Override
    public void onFinishedUrl(String url)
    {
        page.onUrlFinished(url);
    }

    /**
     * URL 이동 요청을 처리한다.
     *
     * @param url 이동할 URL
     * @return 처리 여부
     */
    @Override
    public boolean onOverrideUrl(String url)
    {
        if (url.startsWith(UrlConstants.PRIMARY_KEY))
        {
            if (UrlConstants.QUINARY_KEY.equals(url))
            {
                page.hideNavigationButton(R.id.button_navigation_apply);
                return true;
            }

            if (UrlConstants.ROOT_KEY.equals(url))
            {
                page.showNavigationButton(R.id.button_navigation_apply);
                return true;
            }

            return page.isInAppUrl(url);
        }

        return page.handleExternalUrl(url);
    }
}
