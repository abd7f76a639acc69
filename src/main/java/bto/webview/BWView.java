/*
 * Extends the platform WebView so that pages load for a page framework, and tracks each load from
 * start to finish or error. Loads begin in loadPage, postPage, loadUrl, postUrl or loadOption.
 * Each of these resets the load flags and queues a task through runOnUi, while static accessors
 * such as load and loadBytes reach the superclass loaders directly. onLoadStarted, onLoadFinished,
 * onReceivedError and onPageComplete then update visibility, the error flag, progress dialogs and
 * a timeout thread whose interrupts are guarded by lock. Every view joins the static instances
 * list until it detaches, and resolveStream maps custom URIs to asset, file or network streams.
 */
package bto.webview;

import app.api.ArgBuilder;
import app.api.JsonObjectWrapper;
import app.api.NetRequest;
import app.api.RequestMethod;
import app.api.PluginQueue;
import app.api.ShowViewTask;
import app.api.TextCodecBase;
import app.api.UrlUtils;
import app.api.ViewTextUpdater;
import app.api.ViewTimeoutTask;
import app.api.WebViewLoadTask;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import bto.web.BytoInjector;
import bto.web.ResultCallback;
import app.config.ResourceIds;
import app.json.JsonObject;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageWebView;
import app.resource.ThemeResolver;
import bto.util.AuthorityUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

public class BWView extends WebView implements PageWebView {
    public static final int DEFAULT_TIMEOUT = 5000;
    public static final String PRIMARY_PREFIX = ArgBuilder.decode((Object) "");
    public static final String SECONDARY_PREFIX = TextCodecBase.decodeXor("");
    /**
     * Shared by all views: init appends each new view, onDetachedFromWindow removes it, and
     * flagReloadForPage scans it to mark views for reload.
     */
    public static LinkedList<BWView> instances = new LinkedList<>();
    /**
     * Computed once, by the first view built with a non-null context, and reused by later views;
     * while it is null, resolvePath returns paths unchanged.
     */
    public static String densitySuffix = null;
    /**
     * Set to the scaledDensity of the first view built with a context. For example, a 1080 px wide
     * view with scale 3.0 reports a scaled width of 360.
     */
    public static float scale = 1.0f;
    public static boolean preferAssets = true;
    /**
     * Set by markError and cleared by each new load; it decides whether the view becomes visible
     * and whether the callback gets 200 or 900.
     */
    private boolean errorState = false;
    public PageFramework host = null;
    public Page bytoPage = null;
    /**
     * Told about each started URL, except the two URLs that onLoadStarted filters out.
     */
    private ResultCallback pageStartListener = null;
    /**
     * Guards the interrupts of loaderThread; getLock exposes it so that code outside this class
     * can sync on the same monitor.
     */
    private final Object lock = new Object();
    private String pageId = null;
    /**
     * Set by flagReloadForPage and consumed by onResume, so the reload waits until the view comes
     * back.
     */
    private boolean reloadOnResume = false;
    public final PluginQueue pluginQueue = new PluginQueue();
    private BytoInjector bytoInject = null;
    /**
     * Cleared by each new load and set only by markFinished.
     */
    private boolean finished = false;
    /**
     * Receives the outcome in onLoadFinished. Each load, addCallback and setPendingCallback
     * replace it, and it is not cleared after use.
     */
    private ResultCallback pendingCallback = null;
    /**
     * Runs one ViewTimeoutTask per started load; it is interrupted when the next load starts or
     * the current one finishes.
     */
    private Thread loaderThread = null;

    /**
     * All four constructors call the superclass constructor first and then init, so every view
     * sets its host and joins instances.
     */
    public BWView(Context context) {
        super(context);
        init(context);
    }

    public BWView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BWView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    @Deprecated
    public BWView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
        init(context);
    }

    /**
     * Null tasks are dropped. When a page is set, its executeOnUiThread runs the task; otherwise
     * View.post queues it on this view's UI thread.
     */
    private void runOnUi(Runnable task) {
        if (task != null) {
            Page bytoPage2 = this.bytoPage;
            if (bytoPage2 != null) {
                bytoPage2.executeOnUiThread(task);
            } else {
                post(task);
            }
        }
    }

    /**
     * The callback is stored and the flags are cleared before the task is queued, so state from
     * the previous load cannot affect this one; the navigation itself happens later on the UI
     * thread.
     */
    private void startLoad(String url, ResultCallback callback) {
        this.pendingCallback = callback;
        this.reloadOnResume = false;
        this.finished = false;
        this.errorState = false;
        runOnUi(new ShowViewTask(this, url));
    }

    private void startPost(String url, byte[] postData, ResultCallback callback) {
        this.pendingCallback = callback;
        this.reloadOnResume = false;
        this.finished = false;
        this.errorState = false;
        runOnUi(new WebViewLoadTask(this, url, postData));
    }

    /**
     * A null string or a null or empty encoding throws IllegalArgumentException. An encoding name
     * the runtime does not support falls back to the platform default charset instead of failing.
     */
    public static byte[] toBytes(String string, String encoding) {
        if (string == null) {
            throw new IllegalArgumentException(TextCodecBase.decodeXor(""));
        } else if (encoding == null || encoding.length() == 0) {
            throw new IllegalArgumentException(ArgBuilder.decode((Object) ""));
        } else {
            try {
                return string.getBytes(encoding);
            } catch (UnsupportedEncodingException e) {
                return string.getBytes();
            }
        }
    }

    public static Object getLock(BWView view) {
        return view.lock;
    }

    public static void setLoadFail(BWView view, Runnable failTask) {
        view.runOnUi(failTask);
    }

    public static void setPendingCallback(BWView view, ResultCallback callback) {
        view.pendingCallback = callback;
    }

    public static void load(BWView view, String url) {
        view.loadInView(url);
    }

    public static void loadBytes(BWView view, String url, byte[] postData) {
        view.postInView(url, postData);
    }

    public static void dispatch(BWView view, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        view.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Calls super.loadUrl directly, because this.loadUrl is overridden to go through startLoad and
     * would queue another task.
     */
    private void loadInView(String url) {
        super.loadUrl(url);
    }

    private void postInView(String url, byte[] postData) {
        super.postUrl(url, postData);
    }

    /**
     * A leading '#' is stripped, so "#home" and "home" match the same views. Every registered view
     * with that pageId is flagged, and the reload itself waits for onResume. An empty or null id
     * throws.
     */
    public static void flagReloadForPage(String pageId2) {
        if (pageId2.charAt(0) == '#') {
            pageId2 = pageId2.substring(1);
        }
        Iterator<BWView> iterator = instances.iterator();
        while (iterator.hasNext()) {
            BWView tab = iterator.next();
            if (tab.pageId != null && tab.pageId.equals(pageId2)) {
                tab.reloadOnResume = true;
            }
        }
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and closes it, then decodes the text
     * with UrlUtils using the package name. It returns a new stream over the default-charset bytes
     * of the result. Any exception, including one from a null input, is logged and yields null.
     */
    private InputStream decodeStream(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        String decoded = null;
        try {
            while (true) {
                int count = in.read(buffer);
                // read returns -1 at end of stream; 0 can only come from a zero-length buffer, so
                // this test ends the loop either way.
                if (count <= 0) {
                    break;
                }
                out.write(buffer, 0, count);
            }
            in.close();
            decoded = UrlUtils.decode(out.toString(TextCodecBase.decodeXor("")), getContext().getPackageName());
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        if (decoded != null) {
            return new ByteArrayInputStream(decoded.getBytes());
        }
        return null;
    }

    /**
     * Drops the first character of the path, which is the leading slash, and opens the rest as a
     * file. A missing file or a null path yields null.
     */
    private InputStream openFileStream(Uri uri) {
        try {
            return new FileInputStream(uri.getPath().substring(1));
        } catch (IOException e) {
            return null;
        } catch (NullPointerException e2) {
            return null;
        }
    }

    /**
     * The same path trimming as openFileStream, but the resource is read from the app assets
     * through ThemeResolver.
     */
    private InputStream openAssetStream(Uri uri) {
        try {
            return ThemeResolver.openAsset(getContext(), uri.getPath().substring(1));
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Applies four regex replacements that put the density suffix and the package name into the
     * path. replaceAll treats the pattern as a regex and treats '$' and '\' in the replacement as
     * special. A null or empty path, or a suffix not yet computed, is logged and returned as it
     * is.
     */
    private String resolvePath(String original) {
        if (original != null && original.length() > 0 && densitySuffix != null) {
            return original.replaceAll(TextCodecBase.decodeXor(""), densitySuffix).replaceAll(ArgBuilder.decode((Object) ""), getContext().getPackageName()).replaceAll(TextCodecBase.decodeXor(""), densitySuffix).replaceAll(ArgBuilder.decode((Object) ""), getContext().getPackageName());
        }
        DebugLog.error(new StringBuilder().insert(0, TextCodecBase.decodeXor("")).append(densitySuffix).toString());
        return original;
    }

    private void init(Context context) {
        // host stays null unless the context itself is a PageFramework; the dialog and progress
        // code later checks for that null.
        this.host = context instanceof PageFramework ? (PageFramework) context : null;
        if (densitySuffix == null && context != null) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(TextCodecBase.decodeXor(""))).getDefaultDisplay().getMetrics(dm);
            // The density buckets are below 1.5, 1.5 up to 2, 2 up to 3, and 3 or more. For
            // example, a scaledDensity of 2.625 picks the third bucket.
            if (((double) dm.scaledDensity) < 1.5d) {
                densitySuffix = ArgBuilder.decode((Object) "");
            } else if (((double) dm.scaledDensity) < 2.0d) {
                densitySuffix = TextCodecBase.decodeXor("");
            } else if (((double) dm.scaledDensity) < 3.0d) {
                densitySuffix = ArgBuilder.decode((Object) "");
            } else if (((double) dm.scaledDensity) >= 3.0d) {
                densitySuffix = TextCodecBase.decodeXor("");
            }
            scale = dm.scaledDensity;
        }
        // The view is added even when the context is null and density was not computed.
        instances.addLast(this);
    }

    public boolean isErrorState() {
        return this.errorState;
    }

    /**
     * A null option does nothing. For a POST action, each parameter in the nested object is turned
     * into a percent-encoded query string, skipping null and JSON-null values; for example
     * {"a":1,"b":null} gives "a=1". Only a non-null string is posted, otherwise the URL is loaded
     * with GET.
     */
    public void loadOption(PageOption option, ResultCallback callback) {
        if (option != null) {
            setPageId(option.getPageId());
            String data = null;
            if (option.isActionPost()) {
                JsonObject json = option.getJson();
                JsonObject eParameters = json.optJSONObject(ArgBuilder.decode((Object) ""));
                if (eParameters != null) {
                    Iterator<String> keys = eParameters.keys();
                    Uri.Builder builder = new Uri.Builder();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        Object obj = eParameters.opt(key);
                        if (!(obj == null || obj == JsonObjectWrapper.NULL)) {
                            builder.appendQueryParameter(key, obj.toString());
                        }
                    }
                    data = builder.build().getQuery();
                }
            }
            if (data != null) {
                String charset = option.getString(TextCodecBase.decodeXor(""));
                if (charset != null) {
                    // The charset name is uppercased with Korean locale rules; a missing charset
                    // falls back to a default name.
                    charset = charset.toUpperCase(Locale.KOREA);
                }
                if (charset == null) {
                    charset = ArgBuilder.decode((Object) "");
                }
                postPage(option.getUrl(), toBytes(data, charset), callback);
                return;
            }
            loadPage(option.getUrl(), callback);
        }
    }

    /**
     * The view becomes visible only when no error was marked. The callback gets the result under
     * one key with code 200, or under another key with code 900. The timeout thread is then
     * interrupted so that its task does not fire for a load that has ended.
     */
    public void onLoadFinished(String result) {
        if (!this.errorState) {
            setVisibility(View.VISIBLE);
        }
        if (this.pendingCallback != null) {
            this.pendingCallback.on(!this.errorState ? 200 : 900, !this.errorState ? new JsonObjectWrapper().put(TextCodecBase.decodeXor(""), result) : new JsonObjectWrapper().put(ArgBuilder.decode((Object) ""), result));
        }
        synchronized (this.lock) {
            if (this.loaderThread != null) {
                this.loaderThread.interrupt();
            }
        }
    }

    public void onLoadStarted(String url) {
        // One URL is ignored entirely. Any other URL first clears the plugin queue, and a second
        // special URL only hides the view, before the listener, spinner and timeout are reached.
        if (!ArgBuilder.decode((Object) "").equals(url)) {
            this.pluginQueue.clearAll();
            if (TextCodecBase.decodeXor("").equals(url)) {
                setVisibility(View.INVISIBLE);
                return;
            }
            if (this.pageStartListener != null) {
                this.pageStartListener.on(200, new JsonObjectWrapper().put(ArgBuilder.decode((Object) ""), url));
            }
            ViewTimeoutTask task = new ViewTimeoutTask(this, url, this);
            // The previous timeout thread is stopped before a new one replaces it, so at most the
            // latest load keeps a live timeout task.
            synchronized (this.lock) {
                if (this.loaderThread != null) {
                    this.loaderThread.interrupt();
                }
            }
            if (!isErrorState()) {
                Page mWebvw = getBytoPage();
                if (mWebvw != null) {
                    PageOption option = mWebvw.getOption();
                    // The spinner is shown only when the page option asks for it and a host
                    // exists. Open dialogs are closed first when a progress dialog already exists,
                    // then a new one is shown with a 30000 timeout.
                    if (option != null && option.isSpinner() && this.host != null) {
                        if (this.host.getProgress() != null) {
                            this.host.closeAllDialogs();
                        }
                        this.host.startProgress().timeout(30000).show();
                    }
                }
            }
            this.loaderThread = new Thread(task);
            this.loaderThread.start();
        }
    }

    /**
     * Closes dialogs, hides the view and marks the error. For the listed codes and for the default
     * case alike, the host then shows the error message, hiding the sidebar when the page option
     * is the home page.
     */
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (this.host != null) {
            this.host.closeAllDialogs();
        }
        setVisibility(View.INVISIBLE);
        markError();
        boolean showSidebar = true;
        Page mWebVw = getBytoPage();
        switch (errorCode) {
            case -10:
            case -8:
            case -6:
            case -2:
                if (!(mWebVw == null || mWebVw.getOption() == null || !mWebVw.getOption().isHome())) {
                    showSidebar = false;
                }
                if (this.host != null) {
                    this.host.showDialog(mWebVw, getResources().getString(ResourceIds.string.error_message), showSidebar);
                    return;
                }
                return;
            default:
                if (!(mWebVw == null || mWebVw.getOption() == null || !mWebVw.getOption().isHome())) {
                    showSidebar = false;
                }
                if (this.host != null) {
                    this.host.showDialog(mWebVw, getResources().getString(ResourceIds.string.error_message), showSidebar);
                    return;
                }
                return;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload is queued through runOnUi, and the flag is cleared at once, so a second
        // resume before the reload runs does not queue another one.
        if (this.reloadOnResume) {
            reload();
            this.reloadOnResume = false;
        }
    }

    public void pauseView() {
        onPause();
    }

    public void postPage(String url, byte[] postData, ResultCallback callback) {
        startPost(url, postData, callback);
    }

    public void reloadPage() {
        super.reload();
    }

    public void resumeView() {
        onResume();
        requestFocus(130);
        setVisibility(View.VISIBLE);
    }

    public void markError() {
        this.errorState = true;
    }

    /**
     * Goes back one history entry when one exists, and returns false in every case.
     */
    public boolean isReady() {
        if (super.canGoBack()) {
            super.goBack();
        }
        return false;
    }

    public void dispatchLoad(String url) {
        runOnUi(new ViewTextUpdater(this, url));
    }

    @Override
    public boolean canGoBack() {
        return super.canGoBack();
    }

    @Override
    public void clearHistory() {
        super.clearHistory();
    }

    @Override
    public void clearViewTranslationCallback() {
        super.clearViewTranslationCallback();
    }

    /**
     * Walks the list backwards so that removing by index does not skip entries, and drops every
     * occurrence of this view. Loading is then stopped, the chrome client is cleared and the
     * injector is destroyed.
     */
    @Override
    public void onDetachedFromWindow() {
        for (int i = instances.size() - 1; i >= 0; i--) {
            if (instances.get(i) == this) {
                instances.remove(i);
            }
        }
        super.onDetachedFromWindow();
        removeAllViews();
        stopLoading();
        super.setWebChromeClient(null);
        if (this.bytoInject != null) {
            this.bytoInject.destroy();
        }
    }

    public boolean isPageLoaded() {
        return this.finished;
    }

    public boolean isAttached() {
        return isAttachedToWindow();
    }

    public void evaluate(String script) {
        evaluateJavascript(script, null);
    }

    /**
     * The script's result string is wrapped with code 200; a null callback throws when that result
     * arrives.
     */
    public void callJs(String menuId, ResultCallback callback) {
        evaluateJavascript(menuId, value -> callback.on(200, new JsonObjectWrapper().put(TextCodecBase.decodeXor(""), value)));
    }

    public void addCallback(ResultCallback callback) {
        this.pendingCallback = callback;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void scrollToTop() {
        scrollTo(0, 0);
    }

    public void loadDefaultPage(ResultCallback callback) {
        loadPage(TextCodecBase.decodeXor(""), callback);
    }

    @Override
    public BytoInjector getBytoInject() {
        return this.bytoInject;
    }

    @Override
    public Page getBytoPage() {
        return this.bytoPage;
    }

    @Override
    public int getContentHeight() {
        return computeVerticalScrollRange();
    }

    @Override
    public int getContentWidth() {
        return computeHorizontalScrollRange();
    }

    public String getPageId() {
        return this.pageId;
    }

    public PluginQueue getPluginQueue() {
        return this.pluginQueue;
    }

    /**
     * Converts the pixel height to density-independent units, truncated. For example, 1920 px at
     * scale 3.0 gives 640.
     */
    @Override
    public int getScaleHeight() {
        return (int) (((float) getHeight()) / scale);
    }

    @Override
    public int getScaleWidth() {
        return (int) (((float) getWidth()) / scale);
    }

    @Override
    public View getView() {
        return this;
    }

    public void scrollToBottom() {
        // Uses the vertical scroll range that getContentHeight returns as the target y offset.
        scrollTo(0, getContentHeight());
    }

    public void markFinished() {
        this.finished = true;
    }

    public void loadPage(String url, ResultCallback callback) {
        startLoad(url, callback);
    }

    /**
     * Callers of the platform method are routed through startLoad with no callback, so they also
     * reset the flags and load on the UI thread.
     */
    @Override
    public void loadUrl(String url) {
        startLoad(url, null);
    }

    /**
     * Shows the view unless an error was marked, passes the event to the page and closes any host
     * dialogs such as the load spinner.
     */
    @Override
    public void onPageComplete() {
        if (!this.errorState) {
            setVisibility(View.VISIBLE);
        }
        if (this.bytoPage != null) {
            this.bytoPage.onPageComplete();
        }
        if (this.host != null) {
            this.host.closeAllDialogs();
        }
    }

    @Override
    public void postUrl(String s, byte[] bytes) {
        startPost(s, bytes, null);
    }

    /**
     * Performs a GET with timeout 30 in NetRequest's units. Because of the short-circuit, the
     * second execute runs only when the first returns false. Two failures or any Throwable are
     * logged to Firestore when that logger is enabled, and the method returns null.
     */
    public InputStream fetchRemoteStream(Uri uri) {
        try {
            NetRequest request = new NetRequest(uri.toString(), RequestMethod.GET, BWView.class);
            request.setTimeout(30);
            // A failed request is retried once.
            boolean executed = request.execute();
            if (executed || request.execute()) {
                return request.getBodyStream();
            } else if (FirestoreLogger.isEnabled()) {
                FirestoreLogger.error(this.getContext(), StringConstants.TAG, uri.toString());
            }
        } catch (Throwable error) {
            if (FirestoreLogger.isEnabled()) {
                FirestoreLogger.errorWithThrowable(this.getContext(), StringConstants.TAG, uri.toString(), error);
            }
        }

        return null;
    }

    @Override
    public void reload() {
        // Queued on the UI thread; reloadPage calls super.reload so that this override is not
        // re-entered.
        runOnUi(this::reloadPage);
    }

    /**
     * Only two schemes are handled, and anything else yields null. For the first host, the path is
     * rewritten by resolvePath, and two suffixes force an asset read. When neither suffix matches,
     * auth records whether a third suffix asks for the stream to be decoded. With useAsset, which
     * preferAssets may already set, the asset is opened; otherwise the rewritten path is fetched
     * from the network.
     */
    public InputStream resolveStream(Uri uri) {
        Uri.Builder buffer = uri.buildUpon();
        boolean useAsset = BWView.preferAssets;
        boolean auth = false;
        InputStream input = null;
        try {
            if (ArgBuilder.decode((Object) "").equals(uri.getScheme()) || TextCodecBase.decodeXor("").equals(uri.getScheme())) {
                if (ArgBuilder.decode((Object) "").equals(uri.getHost())) {
                    String originalPath = this.resolvePath(uri.getPath());
                    if (uri.getPath().endsWith(TextCodecBase.decodeXor(""))) {
                        useAsset = true;
                    } else if (uri.getPath().endsWith(ArgBuilder.decode((Object) ""))) {
                        useAsset = true;
                    } else {
                        auth = uri.getPath().endsWith(TextCodecBase.decodeXor(""));
                    }

                    if (useAsset) {
                        buffer.path(originalPath);
                        input = this.openAssetStream(buffer.build());
                        if (!auth) {
                            return input;
                        }
                    } else {
                        // The network URI takes one path substitution, a new scheme and an
                        // authority built from the package name before it is fetched.
                        buffer.path(originalPath.replace(ArgBuilder.decode((Object) ""), TextCodecBase.decodeXor("")));
                        buffer.scheme(ArgBuilder.decode((Object) ""));
                        buffer.authority(AuthorityUtil.format(TextCodecBase.decodeXor(""), this.getContext().getPackageName()));
                        input = this.fetchRemoteStream(buffer.build());
                        if (!auth) {
                            return input;
                        }
                    }

                    // Asset and network streams alike pass through decodeStream when auth was set,
                    // so a failed read still ends as null.
                    return this.decodeStream(input);
                }

                // The second host maps straight to a local file, after the same path rewriting.
                if (ArgBuilder.decode((Object) "").equals(uri.getHost())) {
                    buffer.path(this.resolvePath(uri.getPath()));
                    return this.openFileStream(buffer.build());
                }
            }
        } catch (NullPointerException e) {
        }

        return null;
    }

    @Override
    public void setBytoInject(BytoInjector bytoInject2) {
        this.bytoInject = bytoInject2;
    }

    @Override
    public void setBytoPage(Page bytoPage2) {
        this.bytoPage = bytoPage2;
    }

    @Override
    public void setFireBackPressed(boolean fireBackPressed) {
    }

    @Override
    public void setFireEventTouch(boolean fireEventTouch) {
    }

    /**
     * The listener receives code 200 with the URL each time onLoadStarted gets past its two
     * filtered URLs.
     */
    public void setOnPageStart(ResultCallback callback) {
        this.pageStartListener = callback;
    }

    public void setPageId(String pageId2) {
        this.pageId = pageId2;
    }
}
