/*
 * Runs a permission-request page whose checkboxes mirror the app's current permission grants.
 * buildPermissionMap checks each permission live into a JSON map, and applyCheckboxes turns that
 * map into checked and enabled states; this happens on attach, on resume and after each permission
 * result. allPermissionsGranted then applies the checkbox rules, and onAttached and
 * onCheckboxClicked enable the confirm button only when they pass. savedState keeps the first map
 * seen on attach, or one restored from a Bundle, so that pressing back can compare it with the
 * current grants and react to a revoked flag. When the rules pass after a permission result and
 * the application check returns 0, the page either starts home or closes itself.
 */
package bto.d5;

import app.api.DeviceIdStore;
import app.api.PermissionClickListener2;
import app.api.PermissionCloseClickListener;
import app.api.PermissionListener;
import app.api.PermissionSettingsClickListener;
import app.api.StringDecoder;
import app.api.ViewUtils;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.content.pm.PackageManager;

import bto.client.TextDecoder;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import app.page.inject.AppMain;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.json.JsonObject;
import app.json.WritableJsonObject;
import app.log.DebugLog;
import app.page.BaseApplication;
import app.page.BundleListener;
import app.page.Page;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.SessionMode;
import bto.res.R;
import bto.settings.SettingsFactory;
import app.util3.StringList;

public class ViewPermission extends LBKPageInject implements BundleListener {

	// check list or boolean valuable
	public WritableJsonObject savedState = null;

	/**
	 * Picks the layout by API level: 22 and above use page_permission and 21 and below use the low
	 * variant, the same split that allPermissionsGranted uses.
	 */
	@Override
	public int getLayout() {
		if (android.os.Build.VERSION.SDK_INT > 21)
			return R.layout.page_permission;
		else
			return R.layout.page_permission_low;
	}

	@Override
	public int getTheme() {
		return R.style.AppTheme_PagePermission;
	}

	// 권한 수집 버튼
	public int collectPermissions(StringList permissions) {
		// Fills the list for a permission request. It returns the all checkbox's id with nothing
		// added when that box is missing or unchecked, and returns 0 after adding the base entries
		// plus one or two entries for each checked optional group.
		CheckBox checkbox = (CheckBox) mContext.findViewById(R.id.page_permission_check_all);
		if (checkbox == null || !checkbox.isChecked()) {
			return R.id.page_permission_check_all;
		}
		// Two entries are always added once the all box is checked, and a third is added only on
		// API 26 and above.
		permissions.add(TextDecoder.decode(""));
		permissions.add(StringDecoder.decode(""));
		if (android.os.Build.VERSION.SDK_INT >= 26)
			permissions.add(TextDecoder.decode(""));
		checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_galleryphoto);
		if (checkbox != null && checkbox.isChecked()) {
			permissions.add(StringDecoder.decode(""));
		}
		checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_phonegroup);
		if (checkbox != null && checkbox.isChecked()) {
			permissions.add(TextDecoder.decode(""));
			permissions.add(StringDecoder.decode(""));
		}
		checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_contact);
		if (checkbox != null && checkbox.isChecked()) {
			permissions.add(TextDecoder.decode(""));
		}
		return 0;
	}

	/**
	 * Sets each checkbox from the flags in pArgs; optBoolean reads an absent key as false, so a
	 * missing entry unchecks its box. When the page is not home, every box found is also disabled
	 * so it only shows state, and nothing here re-enables a box. Always returns 0.
	 */
	public int applyCheckboxes(WritableJsonObject pArgs) {
		boolean home = mPage.getOption().isHome();

		DebugLog.error(pArgs.toString(4));
		CheckBox checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_all);
		if (checkbox != null) {
			// The all box is checked when either of two flags is true.
			if (pArgs.optBoolean(StringDecoder.decode(""))
					|| pArgs.optBoolean(TextDecoder.decode(""))) {
				checkbox.setChecked(true);
			} else
				checkbox.setChecked(false);
			if (!home)
				checkbox.setEnabled(false);
		}
		checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_galleryphoto);
		if (checkbox != null) {
			if (pArgs.optBoolean(StringDecoder.decode(""))) {
				checkbox.setChecked(true);
			} else {
				checkbox.setChecked(false);
			}
			if (!home)
				checkbox.setEnabled(false);
		}
		checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_phonegroup);
		if (checkbox != null) {
			if (pArgs.optBoolean(TextDecoder.decode(""))) {
				checkbox.setChecked(true);
			} else {
				checkbox.setChecked(false);
			}
			if (!home)
				checkbox.setEnabled(false);
		}
		checkbox = (CheckBox)mContext.findViewById(R.id.page_permission_check_contact);
		if (checkbox != null) {
			if (pArgs.optBoolean(StringDecoder.decode(""))) {
				checkbox.setChecked(true);
			} else {
				checkbox.setChecked(false);
			}
			if (!home)
				checkbox.setEnabled(false);
		}
		return 0;
	}

	/**
	 * Returns false when the all box exists and is unchecked, and on API 22 and above that box
	 * alone decides. On API 21 and below the gallery, phone-group and contact boxes must each be
	 * checked too. A box missing from the layout counts as satisfied.
	 */
	public boolean allPermissionsGranted() {
		CheckBox checkAll = (CheckBox) mContext.findViewById(R.id.page_permission_check_all);
		if (checkAll != null && !checkAll.isChecked())
			return false;

		int apiLevel = android.os.Build.VERSION.SDK_INT;
		if (apiLevel > 21) // 22 ~
			return true;
		// ~ 21
		CheckBox checkCameraPhoto = (CheckBox) mContext.findViewById(R.id.page_permission_check_galleryphoto);
		if (checkCameraPhoto != null && !checkCameraPhoto.isChecked())
			return false;
		CheckBox checkPhoneGroup = (CheckBox) mContext.findViewById(R.id.page_permission_check_phonegroup);
		if (checkPhoneGroup != null && !checkPhoneGroup.isChecked())
			return false;
		CheckBox checkContact = (CheckBox) mContext.findViewById(R.id.page_permission_check_contact);
		return checkContact == null || checkContact.isChecked();
	}

	/**
	 * Builds a fresh map from live ContextCompat.checkSelfPermission results, with one entry per
	 * numbered step. Step 1 runs only on API 26 and above, and step 4 is true only when both of
	 * its permissions are granted. The result feeds applyCheckboxes and the savedState comparison.
	 */
	@NonNull
	private WritableJsonObject buildPermissionMap() {
		WritableJsonObject newState = SettingsFactory.create();
		// 1.
		if (android.os.Build.VERSION.SDK_INT >= 26) {
			if (ContextCompat.checkSelfPermission(mContext, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)
				newState.put(TextDecoder.decode(""), true);
			else
				newState.put(StringDecoder.decode(""), false);
		}
		// 2.
		if (ContextCompat.checkSelfPermission(mContext, TextDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)
			newState.put(StringDecoder.decode(""), true);
		else
			newState.put(TextDecoder.decode(""), false);
		// 3.
		if (ContextCompat.checkSelfPermission(mContext, StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)
			newState.put(TextDecoder.decode(""), true);
		else
			newState.put(StringDecoder.decode(""), false);
		// 4.
		if (ContextCompat.checkSelfPermission(mContext,
				TextDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(mContext,
				StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)
			newState.put(TextDecoder.decode(""), true);
		else
			newState.put(StringDecoder.decode(""), false);
		// 5.
		if (ContextCompat.checkSelfPermission(mContext, TextDecoder.decode("")) == PackageManager.PERMISSION_GRANTED)
			newState.put(StringDecoder.decode(""), true);
		else
			newState.put(TextDecoder.decode(""), false);
		return newState;
	}

	@Override
	public void onBackPressed() {
		// Only the home variant forwards back to the framework as an event carrying this page;
		// otherwise nothing happens here.
		if (mPage.getOption().isHome()) {
			mFramework.sendEvent(1114112, mPage);
		}
	}

	@Override
	public void onCreate(PageWebView pWebView, PageOption pOption) {
		super.onCreate(pWebView, pOption);
	}

	@Override
	public void onPermissions(String[] permissions, int[] pResults) {

		// The boxes are refreshed from live grants first, so that allPermissionsGranted reads the
		// updated state. The permissions and pResults arguments are not read.
		applyCheckboxes(buildPermissionMap());
		if (allPermissionsGranted()) {
			// 권한 갱신
			if (android.os.Build.VERSION.SDK_INT < 23) {
				// Below API 23 a value is written to DeviceIdStore once the checkbox rules pass.
				DeviceIdStore store = new DeviceIdStore(mContext);
				store.set(TextDecoder.decode(""), StringDecoder.decode(""));
			}
			AppMain app = (AppMain) BaseApplication.getInstance();
			// Navigation happens only when the application's checkPermissionCode returns 0;
			// otherwise the page stays open.
			if (app.checkPermissionCode() == 0) {
				if (mPage.getOption().isHome()) {
					BaseApplication.getInstance().startHome(false);
				} else
					mPage.closePage(null);
			}
		} else {
			// 확인 버튼 비활성화
			View btn = mContext.findViewById(R.id.page_permission_btn_confirm);
			// The view is used without a null check, so the layout must contain the confirm
			// button.
			btn.setEnabled(false);
		}
	}

	@Override
	public void onAttached(@NonNull Activity act) {

		// Wires the buttons and checkboxes, then sets visibility by variant. Home shows confirm
		// and hides the settings and back buttons; otherwise confirm is hidden and settings is
		// shown only on API 23 and above. Live grants are then applied and the confirm button
		// follows the checkbox rules.
		super.onAttached(act);

		// 닫기 버튼
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_permission_btn_close), new PermissionCloseClickListener(this));

		// 확인 버튼
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_permission_btn_confirm), new PermissionClickListener2(this));

		// 마쉬멜로 권한 설정 버튼 클릭
		ViewUtils.SetOnClick(mContext.findViewById(R.id.btn_permission_settings), new PermissionSettingsClickListener(this));

		// 특성화 개별 버튼들은 기능 동일
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_permission_check_all), this::onCheckboxClicked);
		// All four boxes share one handler, which only re-evaluates the confirm button.
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_permission_check_galleryphoto), this::onCheckboxClicked);
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_permission_check_phonegroup), this::onCheckboxClicked);
		ViewUtils.SetOnClick(mContext.findViewById(R.id.page_permission_check_contact), this::onCheckboxClicked);

		if (mPage.getOption().isHome()) {
			// 홈일 때는 뒤로가기 버튼 숨김
			hideNavigationButton(R.id.page_navigation_btn_back);

			ViewUtils.SetShow(act.findViewById(R.id.page_permission_btn_confirm), View.VISIBLE);
			ViewUtils.SetShow(act.findViewById(R.id.btn_permission_settings), View.GONE);
		} else {
			ViewUtils.SetShow(act.findViewById(R.id.page_permission_btn_confirm), View.GONE);
			ViewUtils.SetShow(act.findViewById(R.id.btn_permission_settings), View.VISIBLE);
			if (android.os.Build.VERSION.SDK_INT < 23) {// 낮은 버전에서 숨김
				ViewUtils.SetShow(act.findViewById(R.id.btn_permission_settings), View.GONE);
			}
		}

		// 최신 상태로 갱신
		WritableJsonObject newState = buildPermissionMap();
		// An existing savedState, such as one restored from a Bundle, is kept so that later
		// comparisons use the earliest baseline.
		if (savedState == null)
			savedState = newState;
		applyCheckboxes(newState);

		if (allPermissionsGranted()) {
			View btn = mContext.findViewById(R.id.page_permission_btn_confirm);
			btn.setEnabled(true);
		} else {
			View btn = mContext.findViewById(R.id.page_permission_btn_confirm);
			btn.setEnabled(false);
		}
	}

	// 개별 체크박스 항목 클릭 시 호출
	public void onCheckboxClicked(View checkbox) {
		// The clicked view is ignored; the button state is recomputed from all boxes each time.
		if (allPermissionsGranted()) {
			View btn = mContext.findViewById(R.id.page_permission_btn_confirm);
			btn.setEnabled(true);
		} else {
			View btn = mContext.findViewById(R.id.page_permission_btn_confirm);
			btn.setEnabled(false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Grants are re-read each time the page is shown again, and this is skipped while no
		// activity is set.
		if (mContext!=null)
			applyCheckboxes(buildPermissionMap());
	}

	@Override
	public boolean onPreBackPressed() {
		// Returns true, letting back proceed, when the live map equals savedState. If savedState
		// holds a flag as true and the new map reads its counterpart as false, savedState records
		// false, back is held by returning false, and a session API call starts with
		// PermissionListener. Any other difference still returns true.
		JsonObject newState = buildPermissionMap();

		if (newState.toMap().equals(savedState.toMap()))
			return true;

		boolean result = true;
		if (savedState.optBoolean(StringDecoder.decode(""))
				&& !newState.optBoolean(TextDecoder.decode(""))) {
			// revoked
			savedState.put(StringDecoder.decode(""), false);
			result = false;
			LBKSession.DoApi(mPage, new PermissionListener(this),
					SessionMode.NotApply);
		}

		return result;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle pOutState) {
		// Stores savedState as its JSON text so onRestoreInstanceState can parse it back.
		pOutState.putString(TextDecoder.decode(""), savedState.toString());
		DebugLog.error(StringDecoder.decode("") + pOutState);
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle pSavedInstanceState) {
		DebugLog.error(TextDecoder.decode("") + pSavedInstanceState);
		// savedState is replaced only when the bundle holds the saved entry; otherwise the current
		// value stays.
		if (pSavedInstanceState.containsKey(StringDecoder.decode("")))
			savedState = SettingsFactory
					.parse(pSavedInstanceState.getString(TextDecoder.decode("")));
	}

	/**
	 * These static accessors return the instance's activity, page or framework, and several names
	 * return the same field.
	 */
	public static Activity getContext(ViewPermission pInst) {
		return pInst.mContext;
	}

	public static Page getPage(ViewPermission pInst) {
		return pInst.mPage;
	}

	public static Page getCurrentPage(ViewPermission pInst) {
		return pInst.mPage;
	}

	public static Activity getActivity(ViewPermission pInst) {
		return pInst.mContext;
	}

	public static PageFramework getFramework(ViewPermission pInst) {
		return pInst.mFramework;
	}

	public static Page getOwnerPage(ViewPermission pInst) {
		return pInst.mPage;
	}

	public static Activity getHostActivity(ViewPermission pInst) {
		return pInst.mContext;
	}

	public static PageFramework getPageFramework(ViewPermission pInst) {
		return pInst.mFramework;
	}

	public static Page getTargetPage(ViewPermission pInst) {
		return pInst.mPage;
	}

	public static Activity getActivityContext(ViewPermission pInst) {
		return pInst.mContext;
	}
}
