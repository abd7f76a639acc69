/*
 * Relays WebView load events to the attached BWView and its optional BytoInjector, and serves
 * matching requests from the view's own streams. onPageStarted and onPageFinished notify the view
 * first and the injector after it. When the finished URL matches neither of two fixed values and a
 * listener is set, a PageRefreshTask starts on a new thread. pageView must be set, by the
 * two-argument constructor or setView, before any callback fires, because the callbacks
 * dereference it.
 */
package app.api;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import bto.web.BytoInjector;
import app.page.PageFramework;
import app.page.PageWebView;
import bto.webview.BWView;

import java.io.InputStream;

public class ContentWebClient extends WebViewClient {

	/**
	 * While this is null, onPageFinished starts no refresh task.
	 */
	public PageFramework listener = null;
	public BWView pageView = null;
	public static String baseUrl = null;
	
	public ContentWebClient(PageFramework pageListener) {
		super();
		listener = pageListener;
	}
	
	/**
	 * The cast means a PageWebView that is not a BWView fails here with a ClassCastException.
	 */
	public ContentWebClient(PageFramework pageListener, PageWebView webView) {
		super();
		listener = null;
		pageView = (BWView)webView;
		
		listener = pageListener;
	}
	
	@Override
	public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
		super.doUpdateVisitedHistory(view, url, isReload);
	}

	public void setView(PageWebView webView) {
		pageView = (BWView)webView;
	} 
	
	@Override
	public void onFormResubmission(WebView view, Message dontResend,
			Message resend) {
		super.onFormResubmission(view, dontResend, resend);
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {	
		pageView.onLoadFinished(url);
		
		super.onPageFinished(view, url);
		BytoInjector bti = pageView.getBytoInject();
		if ( bti != null ) {
			bti.finished(url);
		}

		if (!url.equals(MessageStack.unmask(""))
				&& !url.equals(ExtrasChecker.decodeText(""))
				&& listener != null) {
			// The task runs on its own thread, so this WebView callback returns without waiting
			// for the refresh.
			PageRefreshTask td = new PageRefreshTask(this);

			Thread thread = new Thread(td);
			thread.start();
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		
		pageView.onLoadStarted(url);
		
		BytoInjector bti = pageView.getBytoInject();
		if ( bti != null ) {
			bti.started(url);
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description,
			String failingUrl) {
		
		// The error goes only to the view; the base class is not called.
		pageView.onReceivedError(errorCode, description, failingUrl);
	}

	@Override
	public void onReceivedHttpAuthRequest(WebView view,
			HttpAuthHandler handler, String host, String realm) {
		
		super.onReceivedHttpAuthRequest(view, handler, host, realm);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			@NonNull SslError error) {
		Uri uri = Uri.parse(error.getUrl());

		switch (error.getPrimaryError())
		{
		case SslError.SSL_NOTYETVALID:
		case SslError.SSL_EXPIRED:
		case SslError.SSL_IDMISMATCH:
		case SslError.SSL_UNTRUSTED:
		case SslError.SSL_DATE_INVALID:
			// These five certificate error kinds consult FlagRegistry for the host and then fall
			// through into the default branch.
			FlagRegistry.isFlagSet(uri.getHost());
		default:
			// the request is always cancelled
			handler.cancel();
		}
	}


	@Override
	public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
		super.onUnhandledKeyEvent(view, event);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse ret = null;
		Uri uri = Uri.parse(url);
		if ( uri != null ) {
			if ( ExtrasChecker.decodeText("").equals(uri.getScheme()) || MessageStack.unmask("").equals(uri.getScheme())) {
				if ( ExtrasChecker.decodeText("").equals(uri.getHost()) || MessageStack.unmask("").equals(uri.getHost())) {
					// serve matching requests from the page view's own stream
				    String mimeType = TextDecoderA.mimeTypeOf(url);  
				    InputStream is = pageView.resolveStream(uri);
				    if ( is != null ) {
				    	// The response pairs the MIME type derived from the URL with a fixed
				    	// encoding value and the view's stream.
				    	ret = new WebResourceResponse(mimeType, ExtrasChecker.decodeText(""), is);
				    	ret.setMimeType(mimeType);
				    }
				}
			}
		}

		// ret is null when the scheme or host matched neither fixed value, or when the view had no
		// stream, so the WebViewClient default handles the request.
		return ret == null ? super.shouldInterceptRequest(view, url): ret; 
	}


	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A true result from the injector claims the navigation, so the WebView does not load the
		// URL; otherwise the default decides.
		BytoInjector bti = pageView.getBytoInject();
		if ( bti != null ) {
			if ( bti.overrideUrl(url))
				return true;
		}
		return super.shouldOverrideUrlLoading(view, url);
	}
}
