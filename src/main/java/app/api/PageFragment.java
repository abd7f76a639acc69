/*
 * Base fragment that acts as a Page inside an activity that implements PageFramework and reports
 * its lifecycle as framework events. onCreate binds the activity as the framework. onCreateView
 * rebuilds the PageOption from the arguments, or from state written by onSaveInstanceState, then
 * inflates the subclass layout and runs the onBytoPageCreate hook. It then sends EVENT_PAGE_OPEN,
 * plus EVENT_PAGE_SELECT when restoring. Page results are kept as a JSON array string in the
 * activity's intent and published with RESULT_OK, and closePage then sends EVENT_PAGE_CLOSE.
 */
package app.api;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.page.Page;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageWebView;
import bto.m4.AFrameworkBase;
import app.json.JsonObject;
import app.log.DebugLog;
import app.event.PushEvent;
import bto.res.R.Ids;

import byto.android.widget.BytoPageLinearLayout;

public class PageFragment extends Fragment implements Page {
    private Page parent = null;
    private PageOption pageOption = null;
    public Page mPage = null;
    public PageFramework mFramework = null;
    public Page.PermissionCallback mPermissionsCallback = null;
    public BytoPageLinearLayout mPageView = null;

    @Override
    public void closePage(JsonObject data) {
        // With data, earlier results are cleared and this data is stored; with null data, existing
        // results are left as they are and only the close event is sent.
        if (data != null) {
            emptyPageResult();
            setPageResult(data);
        }
        this.mFramework.sendEvent(PageFramework.EVENT_PAGE_CLOSE, this);
    }

    @Override
    public void emptyPageResult() {
        // Removes the result extra from the activity intent when it is present, then reports
        // RESULT_OK with that intent.
        Activity activity = getActivity();
        Intent intent = activity.getIntent();
        if (intent.hasExtra(JsonWriter1.encodeBase64(""))) {
            intent.removeExtra(TextDecoderA.decode((Object) ""));
        }
        activity.setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public PageFramework getFramework() {
        return this.mFramework;
    }

    @Override
    public PageOption getOption() {
        return this.pageOption;
    }

    @Override
    public JsonObject getPageExtra() {
        PageOption pageOption = this.pageOption;
        if (pageOption != null) {
            return pageOption.getExtra();
        }
        return null;
    }

    @Override
    public String getPageId() {
        PageOption pageOption = this.pageOption;
        if (pageOption != null) {
            return pageOption.getPageId();
        }
        return null;
    }

    /**
     * Subclasses must return a layout whose root is a BytoPageLinearLayout, because onCreateView
     * inflates this id and casts the result.
     */
    @LayoutRes
    public int getPageLayoutId() {
        return 0;
    }

    @Override
    public String getPageText() {
        PageOption pageOption = this.pageOption;
        if (pageOption != null) {
            return pageOption.getText();
        }
        return null;
    }

    @Override
    public PageWebView getWebView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement PageFramework; any other activity makes onCreate
        // throw AppException2, whose message ends with the activity's class name.
        Activity activity = getActivity();
        if (activity instanceof PageFramework) {
            this.mFramework = (PageFramework) activity;
            this.mPage = this;
            return;
        }
        throw new AppException2(TextDecoderA.decode((Object) "") + activity.getClass().getName());
    }

    @Override
    public void onDestroyView() {
        // The remove event is sent before the subclass teardown hook and before super releases the
        // view.
        this.mFramework.sendEvent(PageFramework.EVENT_PAGE_REMOVE, this);
        onBytoPageDestroy();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ActionBar actionBar = getActivity().getActionBar();
        Bundle savedState = getArguments();
        boolean isRestore = false;
        // Saved state replaces the arguments only when it carries the flag that
        // onSaveInstanceState writes; isRestore then also triggers EVENT_PAGE_SELECT below.
        if (savedInstanceState != null && savedInstanceState.getBoolean(JsonWriter1.encodeBase64(""))) {
            savedState = savedInstanceState;
            isRestore = true;
        }
        this.pageOption = PageRegistry.fromBundle(savedState);
        // A view left from an earlier onCreateView is detached from its old parent before a
        // freshly inflated view replaces it in mPageView.
        if (this.mPageView != null) {
            ViewGroup parent = (ViewGroup) this.mPageView.getParent();
            if (parent != null) {
                parent.removeView(this.mPageView);
            }
        }
        this.mPageView = (BytoPageLinearLayout) inflater.inflate(getPageLayoutId(), container, false);
        // Subclasses that implement BytoPageLinearLayout.Listener are attached to the root view
        // without further setup.
        if (this instanceof BytoPageLinearLayout.Listener) {
            this.mPageView.setListener((BytoPageLinearLayout.Listener) this);
        }
        // The action bar is switched to custom-view mode with no custom view, clearing anything a
        // previous page set.
        if (actionBar != null) {
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView((View) null);
        }
        // The hook runs after pageOption and mPageView are set, so it can use both, and the open
        // event is sent only after the hook returns.
        onBytoPageCreate(savedInstanceState);
        this.mFramework.sendEvent(PageFramework.EVENT_PAGE_OPEN, this);
        if (isRestore) {
            this.mFramework.sendEvent(PageFramework.EVENT_PAGE_SELECT, this);
        }
        return this.mPageView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void openFragment(FragmentManager fragmentMan, boolean backState, boolean appState) {
        FragmentTransaction transaction = fragmentMan.beginTransaction();
        if (backState) {
            transaction.add(Ids.fragmentContainer, this);
            // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE; with backState true the page is
            // added on top of the container, and otherwise it replaces the container's contents.
            transaction.setTransition(4099);
        } else {
            transaction.replace(Ids.fragmentContainer, this);
        }
        transaction.commit();
    }

    public void closeFragment(FragmentManager fragmentMan, boolean backState) {
        FragmentTransaction transaction = fragmentMan.beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }

    @Override
    public boolean onPreBackPressed() {
        return true;
    }

    @Override
    public boolean onFinish(PageFramework activity) {
        return true;
    }

    public void onBytoPageCreate(Bundle savedInstanceState) {
    }

    public void onBytoPageDestroy() {
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        PageOption pageOption = this.pageOption;
        // The restore flag is written only when a page option exists; otherwise onCreateView falls
        // back to the arguments on recreation.
        if (pageOption != null) {
            outState.putBoolean(JsonWriter1.encodeBase64(""), true);
            outState.putString(TextDecoderA.decode((Object) ""), pageOption.toString());
        }
        DebugLog.debug(JsonWriter1.encodeBase64("") + outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setParent(Page parent) {
        this.parent = parent;
    }

    public void setPermissionsCallback(Page.PermissionCallback permissionCallback) {
        this.mPermissionsCallback = permissionCallback;
    }

    @Override
    public void onPermissions(String[] permissions, int[] grantResults) {
        Page.PermissionCallback permissionCallback = this.mPermissionsCallback;
        if (permissionCallback != null) {
            permissionCallback.onPermissions(permissions, grantResults);
        }
    }

    @Override
    public void onPageReady() {
    }

    @Override
    public void onPageComplete() {
    }

    public boolean dispatchBytoMessage(@NonNull PushEvent message) {
        return true;
    }

    @Override
    public void executeOnUiThread(Runnable task) {
        // The task runs only when the framework is an AFrameworkBase; otherwise it is not run at
        // all.
        PageFramework pageFramework = this.mFramework;
        if (pageFramework instanceof AFrameworkBase) {
            ((AFrameworkBase) pageFramework).executeOnUiThread(task);
        }
    }

    @Override
    public void setPageResult(@NonNull JsonObject data) {
        Activity activity = getActivity();
        Intent intent = activity.getIntent();
        // Results accumulate: an existing array extra is parsed and extended. A null data still
        // writes the array back and sets RESULT_OK.
        JsonArray results = intent.hasExtra(TextDecoderA.decode((Object) "")) ? new JsonArray(intent.getStringExtra(JsonWriter1.encodeBase64(""))) : new JsonArray();
        if (data != null) {
            results.add(data);
        }
        intent.putExtra(TextDecoderA.decode((Object) ""), results.toString());
        activity.setResult(Activity.RESULT_OK, intent);
    }
}
