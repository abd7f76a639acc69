/*
 * Hosts one page inside an activity. onCreate reads a launch flag and a PageOption from the
 * intent, picks the option's PageLifecycle, and takes the theme and layout from it or from the
 * overridable defaults. onAttachedToWindow then puts a web view into container and hands it to
 * that lifecycle, which also receives later lifecycle, touch, permission, save and back events
 * when present. A positive application count replaces this flow with an error screen. Child pages
 * get the caller's page id and class name written into their option, and results go back through
 * the intent as a JSON array string.
 */
package bto.m4;

import app.api.AppContext;
import app.api.BundleConverter;
import app.api.ExitClickListener;
import app.api.JsonArray;
import app.api.JsonObjectWrapper;
import app.api.LongClickBlocker;
import app.api.PageRegistry;
import app.api.PermissionClickListener;
import app.api.PermissionClickListener3;
import app.api.PermissionRequestClickListener;
import app.api.StringUtil;
import app.api.TrackedHandler;
import app.api.UrlFocusRunnable;
import app.api.ViewUtils;
import app.api.WebViewFactory;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import bto.callback.PageCallback;
import app.event.PushEvent;
import androidx.annotation.StyleRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import app.json.JsonObject;
import app.log.DebugLog;
import app.log.FirestoreLogger;
import app.log.StringConstants;
import app.page.BaseApplication;
import app.page.BundleListener;
import app.page.Page;
import app.page.PageFilter;
import app.page.PageFramework;
import app.page.PageLifecycle;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.TouchListener;
import bto.resource.R;
import app.util3.StringList;
import bto.webview.BWView;

/**
 * Acts as its own PageFramework and Page host, so getFramework, findPage and the fields framework
 * and pageHost all point back at this instance.
 */
public class BFrameworkActivity extends AFrameworkBase implements Page {

    /**
     * Created only in onAttachedToWindow and only when container is non-null; every later use
     * checks for null.
     */
    public BWView          webView       = null;
    /**
     * Parsed from the intent extras in onCreate. It stays null on a remote launch or when the
     * registry returns none, and the getters then return null.
     */
    public PageOption      pageOption    = null;
    /**
     * Never assigned in this class; it must be set by onInitPage or a subclass before the window
     * is attached, or no web view is built.
     */
    public LinearLayout    container     = null;
    /**
     * Chosen once in onCreate. When null, theme and layout come from the defaults and no event is
     * forwarded.
     */
    public PageLifecycle   pageInjector  = null;
    public PageFramework   framework     = null;
    public Page            pageHost      = null;
    /**
     * Read from a boolean intent extra before super.onCreate. When true, onCreate and
     * onAttachedToWindow both return early.
     */
    private boolean        remoteLaunch  = false;

    /**
     * All constructors ignore their arguments and leave the fields at their declared defaults.
     */
    public BFrameworkActivity() {}

    public BFrameworkActivity(Context context) {}

    public BFrameworkActivity(Context context, AttributeSet attrs) {}

    public BFrameworkActivity(Context context, AttributeSet attrs, int defStyle) {}

    @Override
    public boolean isEventAllowed(@NonNull PushEvent event) {
        // An injector that is also a PageFilter can only widen what passes: accept returning true
        // allows the event, and false falls through to the base rule.
        if ((pageInjector != null)&&(pageInjector instanceof PageFilter)) {
            if (((PageFilter)pageInjector).accept(event)) {
                return true;
            }
        }
        return super.isEventAllowed(event);
    }

    /**
     * Replaces the content with layout e0 and fills in the title, the message and a code line made
     * by formatting errorCode with string g0. Button S1 exits. Code 9202 shares 9201's text, 9203
     * reuses 9103's text, and any unlisted code, such as 1, gets the default pair.
     */
    public void showErrorPage(int errorCode) {
        String format = getString(R.string.g0);
        String title;
        String message;
        String code = String.format(format, errorCode);

        setContentView(R.layout.e0);
        switch (errorCode) {
            case 9101:
                title = getString(R.string.h0);
                message = getString(R.string.m0);
                break;
            case 9102:
                title = getString(R.string.k0);
                message = getString(R.string.r0);
                break;
            case 9103:
                title = getString(R.string.j0);
                message = getString(R.string.p0);
                break;
            case 9201:
            case 9202:
                title = getString(R.string.l0);
                message = getString(R.string.t0);
                break;
            case 9203:
                title = getString(R.string.j0);
                message = getString(R.string.p0);
                break;
            default:
                title = getString(R.string.i0);
                message = getString(R.string.o0);
                break;
        }
        ViewUtils.SetText((TextView)findViewById(R.id.ab), title);
        ViewUtils.SetText((TextView)findViewById(R.id.bb), message);
        ViewUtils.SetText((TextView)findViewById(R.id.Za), code);
        ViewUtils.SetOnClick(findViewById(R.id.S1), new ExitClickListener(this));

        // Only sent when remote logging is enabled; the title, numeric code and format string go
        // along as the extra map.
        if (FirestoreLogger.isEnabled()) {
            JsonObjectWrapper jsonExtra = new JsonObjectWrapper();
            jsonExtra.putOpt(StringList.decodeText(""), title);
            jsonExtra.putOpt(StringUtil.decodeText(""), errorCode);
            jsonExtra.putOpt(StringList.decodeText(""), format);
            FirestoreLogger.errorWithMap(this, StringConstants.encodedConst05, StringConstants.encodedConst16, jsonExtra);
        }
    }

    /**
     * Checks three permissions in order and shows the text and button listener for the first one
     * not granted. Only when all are granted does it log the code and fall back to showErrorPage
     * with it.
     */
    public void showPermissionError(int errorCode) {
        setContentView(R.layout.e0);
        if (ContextCompat.checkSelfPermission(this, StringList.decodeText("")) != PackageManager.PERMISSION_GRANTED) {
            ViewUtils.SetText((TextView)findViewById(R.id.ab), getString(R.string.j0));
            ViewUtils.SetText((TextView)findViewById(R.id.bb), getString(R.string.p0));
            ViewUtils.SetOnClick(findViewById(R.id.S1), new PermissionRequestClickListener(this));
        } else if (ContextCompat.checkSelfPermission(this, StringUtil.decodeText("")) != PackageManager.PERMISSION_GRANTED) {
            ViewUtils.SetText((TextView)findViewById(R.id.ab), getString(R.string.l0));
            ViewUtils.SetText((TextView)findViewById(R.id.bb), getString(R.string.t0));
            ViewUtils.SetOnClick(findViewById(R.id.S1), new PermissionClickListener3(this));
        } else if (ContextCompat.checkSelfPermission(this, StringList.decodeText("")) != PackageManager.PERMISSION_GRANTED) {
            ViewUtils.SetText((TextView)findViewById(R.id.ab), getString(R.string.l0));
            ViewUtils.SetText((TextView)findViewById(R.id.bb), getString(R.string.t0));
            ViewUtils.SetOnClick(findViewById(R.id.S1), new PermissionClickListener(this));
        } else {
            DebugLog.error(StringUtil.decodeText("")+errorCode);
            showErrorPage(errorCode);
        }
    }

    /**
     * Reads the field this.pageOption, not the argument. onCreate passes that same object, so the
     * result is the option's injector, or null.
     */
    public PageLifecycle resolvePageInject(PageOption pageOption) {
        if (this.pageOption != null) {
            return this.pageOption.getPageInject();
        }
        return null;
    }

    /**
     * The value 0 is only the default; it is used only when no injector is resolved, so subclasses
     * without an injector must override it.
     */
    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }

    @StyleRes
    public int getThemeResId() {
        return 0;
    }

    /**
     * Called last in onCreate, after setContentView, and only on the normal launch path.
     */
    public void onInitPage(Bundle savedInstanceState) {}

    /**
     * On API 23 and above, a positive code goes to the permission screen, which may still end in
     * showErrorPage. Otherwise the generic error page is shown directly.
     */
    public void handleLaunchError(int errorCode) {
        if (Build.VERSION.SDK_INT >= 23 && errorCode > 0) {
            showPermissionError(errorCode);
        } else {
            showErrorPage(errorCode);
        }
    }

    /**
     * Called from onAttachedToWindow only when the application count is zero or negative.
     */
    public void onBootstrap() {
    }

    /**
     * A null intent does nothing. A home or main target first backs out of and finishes this
     * activity before the new intent is launched. Exceptions are logged and swallowed, so the
     * caller gets no failure signal.
     */
    public void launchPage(@NonNull Page parent, @NonNull PageOption pageOption, PageCallback callback) {
        try {
            Intent intent = pageOption.getPageIntent(this);
            if (intent != null) {
                if (pageOption.isHome() || pageOption.isMain()) {
                    super.onBackPressed();
                    super.finish();
                    playExitAnimation();
                }
                launchIntentWithCallback(intent, callback);
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    @Override
    public void handleRequestResult(@Nullable Page parent, @NonNull PageOption pageOption, PageCallback callback) {
        // Stamps the caller's page id (only when this page has an option) and its class name into
        // the child option. onPermissionChecked does the same but passes no callback.
        if (this.pageOption != null) {
            pageOption.put(StringList.decodeText(""), this.pageOption.getPageId());
        }
        pageOption.put(StringUtil.decodeText(""), this.getClass().getName());

        launchPage(parent, pageOption, callback);
    }

    @Override
    public void closePage(JsonObject result) {
        // A non-null result replaces earlier ones: emptyPageResult clears the stored list, so
        // setPageResult starts a fresh one-element array. Back is posted to the UI thread, so this
        // can be called off it.
        hideSoftKeyboard();

        if (result != null) {
            emptyPageResult();
            setPageResult(result);
        }
        runOnUiThread(this::onBackPressed);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The super dispatch runs first, so the injector sees the event after the views have
        // handled it, with the focus as it stands then. The returned value ignores the injector.
        boolean result = super.dispatchTouchEvent(event);

        View focusView = getCurrentFocus();
        if ((pageInjector != null)&&(pageInjector instanceof TouchListener)) {
            ((TouchListener)pageInjector).onTouch(focusView, event);
        }
        return result;
    }

    @Override
    public void emptyPageResult() {
        // Always leaves the activity result as RESULT_OK, carrying the same intent with the extra
        // removed.
        Intent intent = getIntent();
        if (intent.hasExtra(StringList.decodeText(""))) {
            intent.removeExtra(StringUtil.decodeText(""));
        }
        setResult(RESULT_OK, intent);
    }

    @Override
    public Context getContext() {
        // Returns the base context rather than the activity itself.
        return getBaseContext();
    }

    @Override
    public PageFramework getFramework() {
        return this;
    }

    @Override
    public PageOption getOption() {
        return pageOption;
    }

    @Override
    public JsonObject getPageExtra() {
        if (pageOption != null) {
            return pageOption.getExtra();
        }
        return null;
    }

    @Override
    public String getPageId() {
        if (pageOption != null) {
            return pageOption.getPageId();
        }
        return null;
    }

    @Override
    public String getPageText() {
        if (pageOption != null) {
            return pageOption.getText();
        }
        return null;
    }
    @Override
    public PageWebView getWebView() {
        return webView;
    }

    /**
     * Same stamping as handleRequestResult, then launches without a callback.
     */
    @Override
    public void onPermissionChecked(@Nullable Page parent, @NonNull PageOption pageOption) {
        if (this.pageOption != null) {
            pageOption.put(StringList.decodeText(""), this.pageOption.getPageId());
        }
        pageOption.put(StringUtil.decodeText(""), this.getClass().getName());

        launchPage(parent, pageOption, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A remote launch skipped option and layout setup in onCreate, so all web view and
        // injector wiring is skipped here too.
        if (remoteLaunch) {
            return;
        }
        int count = BaseApplication.getInstance().getCount();
        if (count <= 0) {
            onBootstrap();
        }

        if (container != null) {
            webView = WebViewFactory.create(this);
            if (webView == null) {
                DebugLog.error(StringUtil.decodeText(""));
            }
            if (webView != null) {
                webView.setFocusable(true);
                webView.setFocusableInTouchMode(true);
                // A value of -1 is MATCH_PARENT in both directions, and weight 1 lets the view
                // fill the remaining space of container.
                webView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
                container.addView(webView);
            }
        }
        // Order matters: the injector gets its framework and onAttached before onCreateWebView,
        // and onCreate comes last. Its web view argument can be null when creation failed or there
        // is no container.
        try {
            if (pageInjector != null) {
                pageInjector.setFramework(this, this);
                pageInjector.onAttached(this);
            }
            if (webView != null) {
                webView.setBytoPage(this);
                if (pageInjector != null) {
                    pageInjector.onCreateWebView(webView, pageOption);
                }
                if (pageOption != null) {
                    if (pageOption.isHome()) {
                        // Home pages start with the web view cache cleared, disk files included.
                        webView.clearCache(true);
                    }
                    if (!pageOption.isRemote()) {
                        // Posting defers the runnable until the view has been attached and can
                        // take focus; remote options skip it.
                        webView.post(new UrlFocusRunnable(this));
                    }
                }

                webView.setOnLongClickListener(new LongClickBlocker(BFrameworkActivity.this));
                registerForContextMenu(webView);
            }
            if (pageInjector != null) {
                pageInjector.onCreate(webView, pageOption);
            }
        } catch (Exception e) {
            // Any failure during setup backs out of the page.
            DebugLog.logException(e);
            onBackPressed();
        }
    }
    @Override
    public void onBackPressed() {
        try {
            // A positive count moves the task back, finishes and kills the process.
            if (BaseApplication.getInstance().getCount() > 0) {
                moveTaskToBack(true);
                finish();
                Process.killProcess(Process.myPid());
            }

            // When the pre-check allows it, the injector is told first and the activity then
            // closes. Home plays the exit animation; other pages, or no option, play the enter
            // animation. When it is refused, a home page sends event 1114112 to itself and any
            // other page calls TrackedHandler.count().
            if (onPreBackPressed()) {
                if (pageInjector != null) {
                    pageInjector.onBackPressed();
                }
                super.onBackPressed();
                if (pageOption != null) {
                    if (!pageOption.isHome()) {
                        playEnterAnimation();
                    } else {
                        playExitAnimation();
                    }
                } else {
                    playEnterAnimation();
                }
            } else if (pageOption != null) {
                if (pageOption.isHome()) {
                    sendEvent(1114112, this);
                } else {
                    TrackedHandler.count();
                }
            }
        } catch (Exception e) {
            DebugLog.logException(e);
            // Any exception while going back ends the process.
            System.exit(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Read before super.onCreate, so the base class and the rest of this method already
            // see the launch mode.
            remoteLaunch = intent.getBooleanExtra(StringList.decodeText(""), false);
        }
        super.onCreate(savedInstanceState);

        this.framework = this;
        this.pageHost = this;
        if (remoteLaunch) {
            // A remote launch runs AppContext on the UI thread and returns with no option,
            // injector or layout. This is why the other methods null-check these fields.
            runOnUiThread(new AppContext(this, this));
            return;
        }

        // A positive count is shown as a launch error code
        int count = BaseApplication.getInstance().getCount();
        // For example, a count of 3 shows the error for code 3 instead of the page and skips all
        // later setup.
        if (count > 0) {
            handleLaunchError(count);
            return;
        }

        pageOption = PageRegistry.fromBundle(getIntent().getExtras());
        if (pageOption != null) {
            if (savedInstanceState != null) {
                // On recreation, the saved bundle is converted to a map and stored as an option
                // extra, so the injector sees the earlier state.
                pageOption.putExtra(StringUtil.decodeText(""), BundleConverter.bundleToMap(savedInstanceState));
            }
            // The mapping is the reverse of onBackPressed: home enters here and exits on back.
            if (pageOption.isHome()) {
                playEnterAnimation();
            } else {
                playExitAnimation();
            }
        } else {
            playExitAnimation();
        }

        pageInjector = resolvePageInject(pageOption);
        int layoutId;
        if (pageInjector != null) {
            // setTheme runs before setContentView, so the chosen theme applies to the inflated
            // layout.
            setTheme(pageInjector.getTheme());
            layoutId = pageInjector.getLayout();
        } else {
            setTheme(getThemeResId());
            layoutId = getLayoutResId();
        }
        setContentView(layoutId);
        onInitPage(savedInstanceState);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    @Override
    public void onDestroy() {
        // The injector is torn down before the activity, while its views still exist.
        if (pageInjector != null) {
            pageInjector.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onFinish(PageFramework pageFramework) {
        return true;
    }

    @Override
    public void onPageComplete() {
    }

    @Override
    public void onPageReady() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the web view and then the injector, both after super.onPause; onResume mirrors
        // this order after super.onResume.
        if (webView != null) {
            webView.pauseView();
        }
        if (pageInjector != null) {
            pageInjector.onPause();
        }
    }

    @Override
    public void onPermissions(String[] permissions, int[] grantResults) {
        if (pageInjector != null) {
            pageInjector.onPermissions(permissions, grantResults);
        }
    }

    @Override
    public boolean onPreBackPressed() {
        if (pageInjector != null) {
            // With no injector, back is always allowed.
            return pageInjector.onPreBackPressed();
        }
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        if (pageInjector != null) {
            // Only injectors that also implement BundleListener take part, and they restore before
            // the base class does; onSaveInstanceState likewise writes before super.
            if (pageInjector instanceof BundleListener) {
                ((BundleListener)pageInjector).onRestoreInstanceState(savedInstanceState);
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeView();
        }
        if (pageInjector != null) {
            pageInjector.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (pageInjector != null) {
            if (pageInjector instanceof BundleListener) {
                ((BundleListener)pageInjector).onSaveInstanceState(outState);
            }
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        if (pageInjector != null) {
            // The injector stops before super.onStop.
            pageInjector.onStop();
        }
        super.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Always reports the touch as unhandled; the injector sees touches through
        // dispatchTouchEvent instead.
        return false;
    }
    @Override
    public void setPageResult(@NonNull JsonObject result) {
        Intent intent = getIntent();
        JsonArray retList;
        if (intent.hasExtra(StringList.decodeText(""))) {
            String sz = intent.getStringExtra(StringUtil.decodeText(""));
            retList = new JsonArray(sz);
        } else {
            retList = new JsonArray();
        }
        if (result != null) {
            retList.add(result);
        }
        intent.putExtra(StringList.decodeText(""), retList.toString());
        setResult(RESULT_OK, intent);
    }

    @Override
    public void setParent(Page pageParent) {
        // Only logs; the parent is not stored.
        DebugLog.error("");
    }

    @Override
    public Page findPage(PageOption pageOption) {
        return this;
    }
}
