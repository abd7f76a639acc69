/*
 * Host contract that pages use to reach their activity and to show progress, message, loading and
 * confirm dialogs. It also routes push events, launches intents with callbacks, requests
 * permissions with a reason given as text or a resource id, and manages input focus and the soft
 * keyboard. Page events are sent by integer id together with a page, optionally with a delay or
 * extra data, and can be cancelled by id.
 */
package app.page;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.event.PushEvent;
import app.callback.DataCallback;
import bto.callback.PageCallback;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PageFramework{

	/**
	 * Each value equals the hex in its name: CODE_160003 is 0x160003 = 1441795, CODE_3A98 is 15000
	 * and CODE_1000 is 4096. EVENT_PAGE_OPEN to EVENT_PAGE_REMOVE are 0x110001 to 0x110004, the
	 * four values just above CODE_110000.
	 */
	public static final int CODE_160003 = 1441795;
	public static final int EVENT_PAGE_REMOVE = 1114116;
	public static final int CODE_3A98 = 15000;
	public static final int CODE_120001 = 1179649;
	public static final int CODE_120003 = 1179651;
	public static final int EVENT_PAGE_SELECT = 1114115;
	public static final int CODE_160001 = 1441793;
	public static final int CODE_160002 = 1441794;
	public static final int CODE_120002 = 1179650;
	public static final int EVENT_PAGE_CLOSE = 1114114;
	public static final int CODE_110000 = 1114112;
	public static final int CODE_1000 = 4096;
	public static final int EVENT_PAGE_OPEN = 1114113;

	/**
	 * Declared non-null, which is why BaseApplication.exitApp calls finishAffinity on the result
	 * without a check.
	 */
	public @NonNull FragmentActivity getActivity();

	public DialogBuilder getProgress();

	public DialogBuilder startProgress();

	public ConfirmDialog findHolder(int priority);

	public void closeAllDialogs();

	public void onPushEvent(PushEvent pushEvent);

	public void dispatchMessage(PushEvent pushEvent);

	public void sendEvent(int eventId, @NonNull Page page);

	public void sendEventWithArg(int eventId, @NonNull Page page, int delay);

	public void sendEventWithData(int eventId, @NonNull Page page, Object data);

	public void cancelEvent(int eventId);

	public void onBackPressed();

	public Page findPage(PageOption pageOption);

	public void handleRequestResult(@Nullable Page from, @NonNull PageOption option, PageCallback callback);

	public void onPermissionChecked(@Nullable Page from, @NonNull PageOption option);

	public void launchIntent(@NonNull Intent intent, DataCallback callback);

	public void launchIntentWithCallback(@NonNull Intent intent, PageCallback callback);

	public void requestPermission(@NonNull Page page, @NonNull String name, @NonNull String reason);

	public void requestPermissionWithCallback(@NonNull Page page, @NonNull String name, @NonNull String reason, ResultListener callback);

	public void requestPermissionWithResId(@NonNull Page page, @NonNull String name, @StringRes int reason, ResultListener callback);

	public void showDialog(@NonNull Page page, String message, boolean allowCancel);

	public void showMessage(@NonNull Page page, @StringRes int message, boolean allowCancel);

	public void showLoading(@NonNull Page page, boolean allowCancel);

	public void showToast(String message);

	public void focusInput(String name);

	public void hideSoftKeyboard();
}
