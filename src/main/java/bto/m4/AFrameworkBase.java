/*
 * Base FragmentActivity that implements PageFramework: it routes page events, progress and text
 * dialogs, permission requests and activity launches for the pages it hosts. Events become
 * EventMessage objects that go through a TrackedHandler, which exists only between onCreate and
 * onDestroy, so events sent outside that window are dropped. A static counter of live instances
 * lets the application be told when the first instance is created and when the last one is
 * destroyed. Each permission request stores one pending ResultListener that
 * onRequestPermissionsResult uses once. Launched intents go through a result launcher registered
 * in onCreate.
 */
package bto.m4;

import app.api.BackPressListener;
import app.api.DefaultPageView;
import app.api.DeviceIdStore;
import app.api.DialogActions;
import app.api.EventMessage;
import app.api.FrameworkDelegate;
import app.api.FrameworkResultHandler;
import app.api.ConfirmBottomSheet;
import app.api.LoadingDialog;
import app.api.ListenerDetacher;
import app.api.TrackedHandler;
import app.api.MessageStack;
import app.api.PermissionGrantCallback;
import app.api.PermissionRequestAction;
import app.api.RequestHolder;
import app.api.SnackbarMessage;
import app.api.TextDialog;
import app.api.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callback.DataCallback;
import bto.callback.PageCallback;
import app.util.AuthorityUtil;
import app.event.PushEvent;
import app.config.Defaults;
import app.res.R;
import app.log.DebugLog;
import app.page.BaseApplication;
import app.page.ConfirmDialog;
import app.page.DialogBuilder;
import app.page.PageFramework;
import app.page.Page;
import app.page.PageOption;
import app.page.ResultListener;

import java.util.LinkedList;

public abstract class AFrameworkBase extends FragmentActivity
		implements PageFramework {
	/**
	 * Shared by every subclass instance: onCreate increments it and onDestroy decrements it,
	 * resetting it to zero once it drops to zero or below.
	 */
	private static int instanceCount = 0;
	@SuppressLint("UseSparseArrays")
	private final MessageStack eventRegistry = new MessageStack();
	/**
	 * Null before onCreate and after onDestroy; every dispatch, post and cancel checks it and does
	 * nothing while it is null.
	 */
	private TrackedHandler uiHandler = null;
	private String packageName = null;
	/**
	 * Set in onCreate; both launch methods dereference it, so they require onCreate to have run.
	 */
	private androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher = null;
	/**
	 * Progress dialogs in creation order, newest at the tail; adding and closing lock on this.
	 */
	private LinkedList<LoadingDialog> dialogQueue = new LinkedList<>();
	/**
	 * Only one listener is held at a time: a new request replaces an earlier one, and it is
	 * cleared after one result delivery.
	 */
	private ResultListener pendingCallback = null;

	public AFrameworkBase() {
	}

	public AFrameworkBase(Context context) {
	}

	/**
	 * Walks the tree depth-first, visiting children before clearing their parent, and drops
	 * ImageView drawables; any exception stops the walk silently.
	 */
	public static void RecursiveDestroy(View v) {
		if (v == null) return;
		try {
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;
				int vgCount = vg.getChildCount();

				for (int i = 0; i < vgCount; i++)
					RecursiveDestroy(vg.getChildAt(i));

				// AdapterView throws UnsupportedOperationException from removeAllViews, so its
				// children are visited but not removed.
				if (!(v instanceof AdapterView)) {
					vg.removeAllViews();
				}
			} else if (v instanceof ImageView) {
				ImageView imgView = (ImageView) v;
				imgView.setImageDrawable(null);
			}
		} catch (Exception ex) {
		}
	}

	@Override
	public void showToast(String message) {
		// The message is wrapped in a runnable and passed to runOnUiThread, so callers may be on
		// any thread.
		this.runOnUiThread(new SnackbarMessage(this, message));
	}

	@Override
	public void sendEventWithData(int eventId, @NonNull Page context, Object data) {
		EventMessage msg = new EventMessage(eventId, context);
		msg.page = context;
		msg.eventObject = data;
		this.dispatchMessage(msg);
	}

	public boolean isEventAllowed(@NonNull PushEvent holder) {
		return true;
	}

	@Override
	public void onPushEvent(PushEvent pushEvent) {
		isEventAllowed(pushEvent);
	}

	@Override
	public DialogBuilder startProgress() {
		LoadingDialog instance = null;
		// The append and listener attachment share the lock with closeAllDialogs, so a close walk
		// never sees a half-set-up dialog.
		synchronized (this) {
			dialogQueue.addLast(instance = new LoadingDialog(this));
			instance.setListener(new ListenerDetacher(this));
		}
		return instance;
	}

	public int getInstanceCount() {
		return instanceCount;
	}

	@Override
	public ConfirmDialog findHolder(int priority) {
		return null;
	}

	public String getBasePackage() {
		return packageName;
	}

	@Override
	public void showMessage(@NonNull Page pageSource, int messageId, boolean allowCancel) {
		this.showDialog(pageSource, this.getString(messageId), allowCancel);
	}

	public void playEnterAnimation() {
		this.overridePendingTransition(R.anim.enter_in, R.anim.enter_out);
	}

	public void playExitAnimation() {
		this.overridePendingTransition(R.anim.exit_in, R.anim.exit_out);
	}

	@Override
	public void requestPermission(@NonNull Page p, @NonNull String name, @NonNull String reason) {
		this.requestPermissionWithCallback(p, name, reason, null);
	}

	@Override
	public void dispatchMessage(PushEvent msg) {
		if (uiHandler != null) {
			// The event code becomes the message's what and the event its obj, which lets
			// cancelEvent remove pending messages by code.
			Message m = uiHandler.obtainMessage(msg.getEventCode(), msg);
			// Codes above 0xFFFFFF throw; a delay of zero or less sends at once, otherwise it is
			// used as milliseconds.
			if (msg.getEventCode() > 0xFFFFFF) {
				throw new RuntimeException();
			} else if (msg.getDelayeTime() <= 0) {
				uiHandler.sendMessage(m);
			} else {
				uiHandler.sendMessageDelayed(m, msg.getDelayeTime());
			}
		}
	}

	@Override
	public void requestPermissionWithCallback(@NonNull Page p, @NonNull String name, @NonNull String reason, ResultListener callback) {
		// Stored first so the synchronous granted path below already finds it in
		// onRequestPermissionsResult.
		pendingCallback = callback;
		if (Build.VERSION.SDK_INT >= 23) {
			// Already granted: the result is delivered at once through onRequestPermissionsResult;
			// otherwise a rationale sheet whose OK action requests the permission, or a direct
			// system request.
			if (ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED) {
				this.onRequestPermissionsResult(Page.REQUEST_PERMISSIONS, new String[]{name}, new int[]{PackageManager.PERMISSION_GRANTED});
			} else {
				if (ActivityCompat.shouldShowRequestPermissionRationale(this, name)) {
					ConfirmBottomSheet cd = new DefaultPageView(p, reason);
					cd.setOnOk(new PermissionRequestAction(this, name));
					cd.show();
				} else {
					ActivityCompat.requestPermissions(this.getActivity(), new String[]{name}, Page.REQUEST_PERMISSIONS);
				}
			}
		} else {
			// Below API 23 a stored flag per permission name, parsed as a boolean, records whether
			// the user already confirmed; on true the page, not pendingCallback, receives a grant.
			DeviceIdStore dic = new DeviceIdStore(this);
			boolean queried = Boolean.parseBoolean(dic.getString2(name, Defaults.DEFAULT_FLAG));
			if (!queried) {
				ConfirmBottomSheet cd = new DefaultPageView(p, reason);
				cd.setOnOk(new PermissionGrantCallback(this, dic, name, p));
				cd.show();
			} else {
				p.onPermissions(new String[]{name}, new int[]{PackageManager.PERMISSION_GRANTED});
			}
		}
	}

	@Override
	public abstract void handleRequestResult(@Nullable Page src, @NonNull PageOption holder, PageCallback callback);

	@Override
	public void showDialog(@NonNull Page page, String content, boolean allowCancel) {
		try {
			// BackPressListener gets allowCancel; any failure building or showing the sheet is
			// only logged.
			ConfirmBottomSheet cb = new TextDialog(page, content);
			cb.setOnClose(new BackPressListener(this, allowCancel));
			cb.show();
		} catch (Exception e) {
			DebugLog.logException(e);
		}
	}

	@Override
	public void sendEvent(int eventId, @NonNull Page context) {
		EventMessage msg = new EventMessage(eventId, context);
		msg.page = context;
		this.dispatchMessage(msg);
	}

	public void executeOnUiThread(Runnable runnable) {
		// Always posted with a 1 ms delay, so the runnable runs on a later handler turn even when
		// called on the UI thread.
		if (uiHandler != null) uiHandler.postDelayed(runnable, 1);
	}

	@SuppressLint("QueryPermissionsNeeded")
	@Override
	public void launchIntent(@NonNull Intent intent, DataCallback callback) {
		intent.resolveActivity(this.getPackageManager());
		if (callback != null) {
			// Without a callback the intent is launched with no request code extra.
			RequestHolder rh = eventRegistry.push(RequestHolder.forDataCallback(callback));
			if (rh != null)
				intent.putExtra(DialogActions.decodeLiteral(""), rh.getRequestCode());
		}
		resultLauncher.launch(intent);
	}

	@Override
	public void focusInput(String name) {
		InputMethodManager imm = (InputMethodManager) getSystemService(AuthorityUtil.decodeLiteral(""));
	}

	@Override
	@NonNull
	public FragmentActivity getActivity() {
		return this;
	}

	@Override
	public DialogBuilder getProgress() {
		// Returns the newest progress dialog, or null when none was started.
		return dialogQueue.size() > 0 ? dialogQueue.getLast() : null;
	}

	@Override
	public abstract void onPermissionChecked(@Nullable Page src, @NonNull PageOption holder);

	@Override
	public void showLoading(@NonNull Page page, boolean allowCancel) {
		this.showMessage(page, R.string.loading, allowCancel);
	}

	@Override
	public void launchIntentWithCallback(@NonNull Intent intent, PageCallback callback) {
		if (callback != null) {
			RequestHolder rh = eventRegistry.push(RequestHolder.forCallback(callback));
			if (rh != null) intent.putExtra(AuthorityUtil.decodeLiteral(""), rh.getRequestCode());
		}
		resultLauncher.launch(intent);
	}

	@Override
	public void closeAllDialogs() {
		synchronized (this) {
			// Only dialogs still showing are closed; none are removed from the queue here.
			if (dialogQueue.size() > 0) {
				for (LoadingDialog dialog : this.dialogQueue) {
					if (dialog.isShowing()) {
						dialog.close();
					}
				}
			}
		}
	}

	@Override
	public void cancelEvent(int holderId) {
		// Removes pending messages whose what equals holderId, matching the event codes used by
		// dispatchMessage.
		if (uiHandler != null) uiHandler.removeMessages(holderId);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Any exception from locking to portrait is ignored so creation continues.
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		} catch (Exception ex) {
		}

		this.uiHandler = new FrameworkDelegate(this, this);
		// Only the first live instance notifies the application, and a failure there does not stop
		// creation.
		if (instanceCount == 0) {
			try {
				BaseApplication.getInstance().onFrameworkCreated(this);
			} catch (Exception ex) {
			}
		}
		instanceCount++;
		packageName = getPackageName();
		// AndroidX requires registering before the activity starts, which registering in onCreate
		// satisfies.
		this.resultLauncher = this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new FrameworkResultHandler(this));
	}

	@Override
	public void onDestroy() {
		// Unregistering and nulling the handler makes later dispatches no-ops.
		if (uiHandler != null) {
			uiHandler.unregister();
			uiHandler = null;
		}
		// Reaching zero notifies the application of the last instance; the reset keeps the counter
		// from staying negative.
		if (--instanceCount <= 0) {
			try {
				BaseApplication.getInstance().onFrameworkDestroyed(this);
			} catch (Exception ex) {
			}
			instanceCount = 0;
		}

		RecursiveDestroy(this.getWindow().getDecorView());

		System.gc();
		super.onDestroy();
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// With a pending callback, each permission and its grant result are passed in order, so
		// grantResults must be at least as long as permissions; otherwise the page from
		// findPage(null) gets both arrays.
		if (requestCode == Page.REQUEST_PERMISSIONS) {
			if (pendingCallback != null) {
				if (permissions != null) {
					for (int i = 0; i < permissions.length; i++) {
						pendingCallback.on(permissions[i], grantResults[i]);
					}
				}
				pendingCallback = null;
			} else {
				Page pg = this.findPage(null);
				if (pg != null) {
					pg.onPermissions(permissions, grantResults);
				}
			}
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onResume() {
		// Registers this activity with ToastUtils on every resume, before super.onResume.
		ToastUtils.attachHost((PageFramework) this);
		super.onResume();
	}

	@Override
	public void requestPermissionWithResId(@NonNull Page p, @NonNull String name, @StringRes int reason, ResultListener callback) {
		this.requestPermissionWithCallback(p, name, this.getString(reason), callback);
	}

	@Override
	public void sendEventWithArg(int eventId, @NonNull Page context, int arg) {
		EventMessage msg = new EventMessage(eventId, context);
		msg.page = context;
		// arg is the delay: 500 makes dispatchMessage call sendMessageDelayed with 500 ms, 0 sends
		// at once.
		msg.delayTime = arg;
		this.dispatchMessage(msg);
	}

	@Override
	public void hideSoftKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(DialogActions.decodeLiteral(""));
		// Hides the keyboard only when the input manager is active and some view has focus, using
		// that view's window token.
		if (imm != null && imm.isActive()) {
			View v = getCurrentFocus();
			if (v != null) {
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}
	}

	/**
	 * Static accessors that give other classes the registry and dialog queue of a given instance.
	 */
	public static MessageStack getEventRegistry(AFrameworkBase base) {
		return base.eventRegistry;
	}

	public static LinkedList getDialogQueue(AFrameworkBase base) {
		return base.dialogQueue;
	}
}
