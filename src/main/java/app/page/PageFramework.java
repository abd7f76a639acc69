package app.page;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.event.PushEvent;
import bto.web.ActivityResultListener;
import bto.web.PageCallback;

import bto.h.e1;
import bto.h.o0;
import bto.h.q0;

public interface PageFramework{

	public static final int CODE_160003 = 1441795;
	public static final int CODE_110004 = 1114116;
	public static final int CODE_3A98 = 15000;
	public static final int CODE_120001 = 1179649;
	public static final int CODE_120003 = 1179651;
	public static final int CODE_110003 = 1114115;
	public static final int CODE_160001 = 1441793;
	public static final int CODE_160002 = 1441794;
	public static final int CODE_120002 = 1179650;
	public static final int CODE_110002 = 1114114;
	public static final int CODE_110000 = 1114112;
	public static final int CODE_1000 = 4096;
	public static final int CODE_110001 = 1114113;

	public @o0 FragmentActivity getActivity();

	public DialogBuilder createDialog();

	public ConfirmDialog createConfirmDialog(int veilType);

	public DialogBuilder getProgress();

	public void onPageResult(int result, @o0 Page page);

	public void onPushEvent(PushEvent pushEvent);

	public void onBackPressed();

	public void onPageChange(int oldPosition, @o0 Page page, int newPosition);

	public void onPageLoad(@q0 Page page, @o0 PageOption option);

	public void clearPages();

	public void startActivityForResult(@o0 Intent intent, ActivityResultListener callback);

	public void startActivityForCallback(@o0 Intent intent, PageCallback callback);

	public void showDialog(@o0 Page from, @o0 String title, @o0 String message, ResultListener resultEvent);

	public void showConfirm(@o0 Page from, @o0 String title, @e1 int message, ResultListener resultEvent);

	public void showPage(@o0 Page from, @o0 String accept, @o0 String label);

	public void setPageTitle(@o0 Page from, String message, boolean isAppend);

	public void setPageEnabled(@o0 Page page, boolean enabled);

	public void setPageVisible(@o0 Page page, int pageStack, boolean isUpper);

	public Page findPage(PageOption pageOption);

	public void openPage(@q0 Page from, @o0 PageOption option, PageCallback result);

	public void sendResult(int pageStack, @o0 Page page, Object response);

	public void setOrientation(int orientation);

	public void showMessage(String message);

	public void showToast(String message);

	public void hideLoading();
}
