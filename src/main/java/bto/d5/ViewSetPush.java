/*
 * Sets up the push-notification settings page. On attach it loads settings through
 * CloudConfig.load and shows the incoming-mode section only when the call-mode flags say so. It
 * also attaches listeners to the cancel button, the overlay button, the font-size radio group and
 * two switches, taking their starting states from the loaded settings and from LBKOemCallService
 * preferences. The overlay button is shown only while overlay drawing is not allowed, and this is
 * rechecked on attach, on each resume and through refreshOverlayVisibility.
 */
package bto.d5;

import app.api.PushCancelClickListener;
import app.api.PushHolder;
import app.api.PushSettingCheckListener;
import app.api.PushSwitchListener;
import app.api.PushToggleListener;
import app.api.ViewUtils;

import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import app.page.inject.CloudConfig;
import app.page.inject.LBKOemCallService;
import app.page.inject.LBKPageInject;
import app.page.Page;
import app.page.PageFramework;
import bto.res.R;
import app.state.BKSettings;
import bto.widget.ToggleSwitch;

public class ViewSetPush extends LBKPageInject {

	/**
	 * Loaded in onAttached and null until then; it supplies the page size and login state used
	 * there.
	 */
	public BKSettings pushSettings = null;

	@Override
	public int getLayout() {
		return R.layout.page_setting_push_notification;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PageSetPush;
	}

	/**
	 * 오버레이 설정 버튼 가시성 갱신 API 23+ and canDrawOverlays false → VISIBLE 나머지 → GONE.
	 */
	private void updateOverlayVisibility() {
		// Does nothing while no activity is set, leaving the button as it was.
		if (mContext != null) {
			int visibility = View.GONE;
			if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(mContext)) {
				visibility = View.VISIBLE;
			}
			ViewUtils.SetShow(mContext.findViewById(R.id.page_push_set_overlay_btn),
					visibility);
		}
	}

	@Override
	public void onAttached(@NonNull Activity act) {
		super.onAttached(act);
		// 라디오 그룹
		RadioGroup radioGroup = (RadioGroup) act.findViewById(R.id.page_push_set_radiogroup);
		// 스위치
		ToggleSwitch switch1 = (ToggleSwitch) act.findViewById(R.id.page_push_set_switch_use_notification);
		ToggleSwitch switch2 = (ToggleSwitch) act.findViewById(R.id.page_push_set_switch_use_alert);

		// 푸시 설정
		pushSettings = CloudConfig.load(mContext);

		// 수신 모드 영역
		ViewUtils.SetShow(mContext.findViewById(R.id.page_push_set_incoming_layout), View.GONE);
		// 수신 모드일 때만 표시
		if (mFuncFlag.isCtcModeIncoming())
			ViewUtils.SetShow(mContext.findViewById(R.id.page_push_set_incoming_layout), View.VISIBLE);
		// 취소 버튼
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_push_set_cancel), new PushCancelClickListener(this));
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_push_set_overlay_btn), new PushHolder(this));

		// 글자크기
		if (radioGroup != null) {
			// Maps stored sizes 0 to 5 onto the six font-size buttons, so 3 selects fontsize_4;
			// any other value checks the default button.
			int pageSize = pushSettings.getPageSize();
			int checkId = R.id.page_push_set_fontsize_default;
			if (pageSize == 0)
				checkId = R.id.page_push_set_fontsize_1;
			else if (pageSize == 1)
				checkId = R.id.page_push_set_fontsize_2;
			else if (pageSize == 2)
				checkId = R.id.page_push_set_fontsize_3;
			else if (pageSize == 3)
				checkId = R.id.page_push_set_fontsize_4;
			else if (pageSize == 4)
				checkId = R.id.page_push_set_fontsize_5;
			else if (pageSize == 5)
				checkId = R.id.page_push_set_fontsize_6;
			// The initial selection is made before the listener is set, so
			// PushSettingCheckListener is not given it.
			radioGroup.check(checkId);

			// 라디오 그룹
			radioGroup.setOnCheckedChangeListener(new PushSettingCheckListener(this));
		}

		if (switch1 != null) {
			// Unlike the radio group, this listener is already in place when the initial value is
			// set.
			switch1.setOnCheckedChangeListener(new PushSwitchListener(this));
			if (LBKOemCallService.Prefs.isEnabled(mPage.getContext()))
				switch1.setChecked(true);
			else
				switch1.setChecked(false);
		}
		if (switch2 != null) {
			switch2.setOnCheckedChangeListener(new PushToggleListener(this));
			// The second switch is inverted: it is on when the settings report not logged in, and
			// off otherwise.
			if (pushSettings.isLoggedIn())
				switch2.setChecked(false);
			else
				switch2.setChecked(true);
		}
		updateOverlayVisibility();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recheck on every resume so the button follows the current overlay permission.
		updateOverlayVisibility();
	}

	/**
	 * Static accessors for the instance's activity, framework and page, and
	 * refreshOverlayVisibility runs the private visibility update.
	 */
	public static Activity getContext(ViewSetPush pInst) {
		return pInst.mContext;
	}

	public static PageFramework getFramework(ViewSetPush pInst) {
		return pInst.mFramework;
	}

	public static Page getPage(ViewSetPush pInst) {
		return pInst.mPage;
	}

	public static void refreshOverlayVisibility(ViewSetPush pInst) {
		pInst.updateOverlayVisibility();
	}

	public static Page getCurrentPage(ViewSetPush pInst) {
		return pInst.mPage;
	}

	public static Page getPageRef(ViewSetPush pInst) {
		return pInst.mPage;
	}
}
