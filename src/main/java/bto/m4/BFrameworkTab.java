/*
 * Activity that shows pages as fragments under a tab layout and keeps an ordered PageStack of open
 * PageFragments, oldest first and the active one last. Page lifecycle arrives as PushEvents
 * through isEventAllowed, which updates the stack, calls the onPage hooks and selects tabs.
 * handleRequestResult routes an open request to openFragmentPage or openActivityPage according to
 * the page's module class. Back presses first close the top page, then fall back to the first tab,
 * and only then finish. onCreate lets a subclass build the tabs and then selects the tab that
 * matches a page id from the launch intent, or else the first tab, unless the activity is being
 * restored.
 */
package bto.m4;

import app.api.EventMessage;
import app.api.JsonObjectWrapper;
import app.api.PageFragment;
import app.api.PageRegistry;
import app.api.PageStack;
import app.api.TabActivityResultHandler;
import app.api.TabSelectListener;
import app.api.TextDecoderA;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.args.OpenPage;
import bto.e5.BKCallHelper;
import bto.callback.PageCallback;
import app.event.PushEvent;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.log.DebugLog;
import app.page.BaseApplication;
import app.page.Page;
import app.page.PageOption;
import app.config.ResourceIds;

import byto.android.widget.BytoTabLayout;

/**
 * 탭식 네비게이션을 사용하는 프레임워크 액티비티입니다.
 */
@SuppressLint("Registered")
public class BFrameworkTab extends AFrameworkBase {

    /**
     * Pages are kept in opening order, so getLast is always the page on screen. Other classes
     * reach this stack through getPageStack.
     */
    private final PageStack pageStack = new PageStack();

    /** 화면의 탭 레이아웃입니다. */
    private BytoTabLayout tabLayout = null;

    public static PageStack getPageStack(BFrameworkTab tab) {
        return tab.pageStack;
    }

    @Override
    public boolean isEventAllowed(@NonNull PushEvent event) {
        // Every PushEvent sent to this activity must be an EventMessage, or this cast throws
        // ClassCastException.
        EventMessage event0 = (EventMessage)event;
        Page page = event0.page;
        PageFragment pageFragment = null;
        boolean exit = false;

        // Pages that are not PageFragments leave pageFragment null, so the four page cases below
        // do nothing yet still report the event as handled.
        if (page instanceof PageFragment) {
            pageFragment = (PageFragment)page;
        }

        int code = event0.eventCode;
        switch (code) {
            case EVENT_PAGE_OPEN: //페이지 열기
                if (pageFragment != null) {
                    //열린 순으로 쌓습니다.
                    pageStack.addLast(pageFragment);
                    // The hook runs after the push, so the new page is already the stack's last
                    // entry when it is called.
                    onPageOpened(pageFragment);
                }
                exit = true;
                break;
            case EVENT_PAGE_CLOSE: //페이지 닫기
                if (pageFragment != null) {
                    onPageClosed(pageFragment); //콜백우선
                    pageFragment.closeFragment(getSupportFragmentManager(), true);
                    // super.onBackPressed bypasses this class's stack-aware override, so closing a
                    // page never re-enters the back-press logic below.
                    if (pageFragment.onFinish(this)) {
                        super.onBackPressed();
                    }
                }
                exit = true;
                break;
            case EVENT_PAGE_SELECT: //페이지의 탭 선택
                if (pageFragment != null) {
                    onPageDetached(pageFragment);
                    if (tabLayout != null) {
                        // Tabs are tagged with the normalized page id, and onCreate looks tabs up
                        // by the same key.
                        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabByTag(PageRegistry.normalizeKey(pageFragment.getPageId()));
                        if (tab != null) {
                            tab.select();
                        }
                    }
                }
                exit = true;
                break;
            case EVENT_PAGE_REMOVE: //페이지 목록에서 제거
                if (pageFragment != null) {
                    onPageRemoved(pageFragment);

                    if (pageStack.size() > 0) {
                        pageStack.remove(pageFragment);
                    }
                }
                exit = true;
                break;
            default:
                // Codes at or above 0xf00000 go to the page's dispatchBytoMessage first, and other
                // unmatched codes follow the fallback below.
                if (code >= 0xf00000) {
                    if (pageFragment != null) {
                        exit = pageFragment.dispatchBytoMessage(event);
                    }
                }
                if (!exit) { // 처리되지 않은 이벤트는 상위 클래스로 전달합니다.
                    exit = super.isEventAllowed(event);
                }
                break;
        }
        return exit;
    }

    @LayoutRes
    public int getLayoutResId() {
        // The layout must contain a view with id tab_layout, or tabLayout stays null and no tabs
        // are built.
        return ResourceIds.Layouts.activity_tab;
    }

    /* 페이지 이벤트 콜백입니다. 자식 클래스에서 재정의합니다. */
    public void onPageClosed(Page page) {} //페이지를 닫기 전에 호출되는 함수
    public void onPageDetached(Page page){} //페이지의 탭을 선택하기 전에 호출되는 함수
    public void onPageOpened(Page page){} //새 페이지가 열린 후 호출되는 함수
    public void onPageRemoved(Page page) {} //페이지가 목록에서 제거되기 전에 호출되는 함수

    /**
     *  탭 레이아웃이 준비되면 호출됩니다.
     *  자식 클래스에서 탭을 추가할 때 재정의합니다.
     *
     * @param context 사용할 액티비티
     * @param tabLayout 탭을 추가할 탭 레이아웃
     * */
    public void onTabLayoutReady(@NonNull Context context, @NonNull BytoTabLayout tabLayout) {
    }

    public void returnToHome() {
        BaseApplication.getInstance().startHome(false);
    }

    /**
     * When the caller passes no callback and the options request one, a TabActivityResultHandler
     * is created to receive the result.
     */
    public void openActivityPage(Page viewGroup, @NonNull PageOption normalOptions, PageCallback callback) {
        Intent intent = normalOptions.getPageIntent(this);
        if (intent != null) {
            if (callback == null) {
                if (normalOptions.isCallback()) {
                    callback = new TabActivityResultHandler(this, viewGroup, this, normalOptions);
                } else {
                    callback = null;
                }
            }
            launchIntentWithCallback(intent, callback);

            //메인 액티비티 모드로 설정되었다면 현재 액티비티를 종료합니다.
            if (normalOptions.isMain()) {
                // Both calls go to the superclass, so the stack-aware onBackPressed below is
                // skipped.
                super.onBackPressed();
                super.finish();
            }
            normalOptions.isHome();
        }
    }

    /**
     * The module class must have a public no-argument constructor; if creation fails, the error is
     * logged and nothing opens.
     */
    public void openFragmentPage(Page viewGroup, Class<?> moduleClass, @NonNull PageOption normalOptions) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PageFragment fragment;
        try {
            fragment = (PageFragment)moduleClass.newInstance();
        } catch (Exception e) {
            //페이지를 생성할 수 없음. 에러 출력
            DebugLog.logException(e);
            return;
        }

        // removeFragment stays null only when the stack was empty on entry, and that decides the
        // open mode at the openFragment call below.
        Page removeFragment = null;
        if (pageStack.size() > 0) {
            //이미 열려 있는 페이지면 다시 열지 않습니다.
            removeFragment = pageStack.getLast();
            String curFragmentId = removeFragment.getPageId();
            String openFragmentId = normalOptions.getPageId();
            // Example: if the top page's id is "home" and "home" is requested again, the method
            // returns and nothing changes.
            if (curFragmentId != null && curFragmentId.equals(openFragmentId)) {
                return;
            }
        }

        // Main mode pops the fragment back stack and closes every stacked page, oldest first,
        // until the stack is empty.
        if (normalOptions.isMain()) {
            fragmentManager.popBackStack();
            if (pageStack.size() > 0) {
                while (pageStack.size() > 0) {
                    removeFragment = pageStack.removeFirst();
                    ((PageFragment)removeFragment).closeFragment(fragmentManager, false);
                }
            }
        }
        fragment.setParent(pageStack.getFirst());
        Bundle bundle = new Bundle();
        // The whole option JSON travels to the fragment as a string argument.
        bundle.putString(BKCallHelper.decodeString(""), normalOptions.getJson().toString());
        fragment.setArguments(bundle);

        // 프래그먼트를 화면에 올리고 실행합니다.
        String fragmentId = normalOptions.getPageId();
        // A page id shorter than two characters throws. In main mode the earlier pages are already
        // closed by the time this happens.
        if (fragmentId == null || fragmentId.length() <= 1) {
            //프래그먼트 아이디 누락
            throw new RuntimeException();
        }

        FragmentManager fragmentManager0 = getSupportFragmentManager();
        // The second argument is true when a page was on the stack before this call, and false
        // when the stack was empty.
        if (removeFragment == null) {
            fragment.openFragment(fragmentManager0, false, normalOptions.isReverse());
        } else {
            fragment.openFragment(fragmentManager0, true, normalOptions.isReverse());
        }

        updateActionBarTitle(normalOptions.getText());
    }

    /* 액션바에 타이틀 입력하기 */
    public void updateActionBarTitle(String title) {
        if (title != null) {
            // getActionBar is the platform action bar and can be null, in which case the title is
            // left unchanged.
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent mEvent) {
        return super.dispatchTouchEvent(mEvent);
    }

    @Override
    public void onPermissionChecked(@Nullable Page page, @NonNull PageOption normalOptions) {
        handleRequestResult(page, normalOptions, null);
    }

    @Override
    public void handleRequestResult(@Nullable Page page, @NonNull PageOption normalOptions, PageCallback callback) {
        // The enter animation plays before any check, even when the request ends by only showing
        // loading.
        playEnterAnimation();
        // The current top page's id and class name are written into the options before routing, so
        // the page being opened can read which page opened it.
        Page activePage = pageStack.getLast();
        if (activePage != null) {
            normalOptions.put(OpenPage.decodeString(""), activePage.getPageId());
            normalOptions.put(BKCallHelper.decodeString(""), activePage.getClass().getName());
        }

        if (normalOptions != null) {
            // A remote page is not opened while TextDecoderA.getStatus reports 0; loading is shown
            // instead.
            if (normalOptions.isRemote() && TextDecoderA.getStatus(this) == 0) {
                showLoading(page, false);
                return;
            }

            Class<?> moduleClass = normalOptions.getPageModule();
            // The two checks are independent, and a class outside both hierarchies opens nothing.
            if (Fragment.class.isAssignableFrom(moduleClass)) {
                openFragmentPage(page, moduleClass, normalOptions);
            }
            if (Activity.class.isAssignableFrom(moduleClass)) {
                openActivityPage(page, normalOptions, callback);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent mEvent) {
        // Returning false leaves touches that reach the activity unconsumed.
        return false;
    }

    @Override
    public void onBackPressed() {
        // With two or more pages, the top page gets a veto through onPreBackPressed and is then
        // closed through the EVENT_PAGE_CLOSE path. With one page, back first returns to tab 0,
        // and only on tab 0 does it finish, going home when the page is not a home page. With an
        // empty stack, default back handling runs.
        final Page lastPage = pageStack.getLast();
        if (pageStack.size() > 1) {
            boolean isPreFinish = lastPage.onPreBackPressed();
            if (isPreFinish) {
                sendEvent(EVENT_PAGE_CLOSE, pageStack.getLast());
            }
        } else if (pageStack.size() == 1) {
            boolean isPreFinish = lastPage.onPreBackPressed();
            if (isPreFinish) {
                PageOption normalOptions = lastPage.getOption();
                // This branch requires tabLayout to be non-null.
                int pos = tabLayout.getSelectedTabPosition();
                if (pos != 0) {
                    com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(0);
                    tab.select();
                } else {
                    boolean isDone = lastPage.onFinish(this);
                    if (isDone) {
                        super.onBackPressed();
                    }
                    if (!normalOptions.isHome()) {
                        returnToHome();
                    }
                }
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        playExitAnimation();
        setContentView(getLayoutResId());

        boolean isRestored = false;
        PageOption normalOptions = null;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                JsonObjectWrapper value = null;
                // The launch intent can carry either a single key holding page JSON or a page id
                // and class pair that is assembled into JSON. The consumed extra is removed, so
                // later reads of getIntent() no longer see it.
                if (extras.containsKey(BKCallHelper.decodeString(""))) {
                    String fragmentId = extras.getString(OpenPage.decodeString(""));
                    value = new JsonObjectWrapper(fragmentId);
                    intent.removeExtra(BKCallHelper.decodeString(""));
                } else if (extras.containsKey(OpenPage.decodeString(""))) {
                    String fragmentId = extras.getString(OpenPage.decodeString(""));
                    String fragmentClass = extras.getString(OpenPage.decodeString(""));
                    value = new JsonObjectWrapper().put(BKCallHelper.decodeString(""), fragmentId).put(BKCallHelper.decodeString(""), fragmentClass);
                    intent.removeExtra(BKCallHelper.decodeString(""));
                }
                if (value != null) {
                    normalOptions = PageRegistry.fromParams(value);
                }
            }
        }
        // onSaveInstanceState always writes this flag, so a recreated activity skips selecting a
        // tab and keeps the selection it restored.
        if (state != null && state.containsKey(OpenPage.decodeString(""))) {
            isRestored = state.getBoolean(BKCallHelper.decodeString(""));
        }

        tabLayout = findViewById(ResourceIds.Ids.tab_layout);
        if (tabLayout != null) {
            // Existing tabs are cleared and the listener is attached before the subclass adds
            // tabs, so the selection below fires through TabSelectListener.
            tabLayout.removeAllTabs();
            tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
            onTabLayoutReady(this, tabLayout); // 자식 클래스에서 탭을 구성합니다.

            com.google.android.material.tabs.TabLayout.Tab reuseTab = null;
            if (normalOptions != null) {
                reuseTab = tabLayout.getTabByTag(PageRegistry.normalizeKey(normalOptions.getPageId()));
            }
            if (reuseTab == null) {
                reuseTab = tabLayout.getTabAt(0);
            }
            if (reuseTab != null && !isRestored) {
                reuseTab.select();
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        return super.onKeyUp(keyCode, msg);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (outState != null) {
            // This flag tells onCreate that the activity is being restored from saved state.
            outState.putBoolean(OpenPage.decodeString(""), true);
        }
        super.onSaveInstanceState(outState);
    }

    @Nullable
    @Override
    public Page findPage(PageOption entry) {
        Page page = null;
        if (entry == null) {
            if (pageStack.size() > 0) {
                page = pageStack.getLast();
            }
        } else {
            if (pageStack.size() > 0) {
                for (int i = 0; i < pageStack.size(); i++) {
                    if (pageStack.get(i).getPageId().equals(entry.getPageId())) {
                        page = pageStack.get(i);
                        break;
                    }
                }
            }
        }
        return page;
    }
}
