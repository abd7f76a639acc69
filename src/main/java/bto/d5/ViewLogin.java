package bto.d5;

import app.api.JsonObjectWrapper;
import app.api.LoadingDialog;
import app.api.LoginClickListener;
import app.api.LoginClickListener3;
import app.api.LoginCallbackHolder;
import app.api.JoinTask;
import app.api.LoginFocusListener;
import app.api.LoginInputWatcher;
import app.api.LoginResultListener;
import app.api.LoginTask2;
import app.api.LoginViewCallback;
import app.api.LoginViewListener;
import app.api.ToastUtils;
import app.api.ViewUtils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import app.client.api.ApiType;
import app.config.ResourceIds;
import app.event.PushEvent;
import app.page.Page;
import app.page.PageFilter;
import app.page.PageFramework;
import app.page.PageOption;
import app.page.PageWebView;
import app.page.inject.LBKPageInject;
import app.page.inject.LBKSession;
import app.state.TaskLabels;
import app.util3.TextUtil;
import app.widget.BViewEditText;
import app.widget.BytoButton2;
import androidx.annotation.NonNull;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * 로그인 Page
 */
public class ViewLogin extends LBKPageInject implements PageFilter {

	public BViewEditText idField = null;
	public BViewEditText passwordField = null;
	public BViewEditText nameField = null;
	public BViewEditText emailField = null;

	public BytoButton2 loginButton = null;
	public BytoButton2 joinButton = null;

	private LoadingDialog loadingView = null;
	private boolean ready = false;

	@Override
	public int getLayout() {
		return ResourceIds.layout.view_login;
	}

	@Override
	public int getTheme() {
		return ResourceIds.style.theme_login;
	}

	@Override
	public void onAttached(@NonNull Activity activity) {
		super.onAttached(activity);

		idField = (BViewEditText)activity.findViewById(ResourceIds.Ids.login_id);
		passwordField = (BViewEditText)activity.findViewById(ResourceIds.Ids.login_password);
		nameField = (BViewEditText)activity.findViewById(ResourceIds.Ids.login_name);
		emailField = (BViewEditText)activity.findViewById(ResourceIds.Ids.login_email);
		loginButton = (BytoButton2)activity.findViewById(ResourceIds.Ids.login_button);
		joinButton = (BytoButton2)activity.findViewById(ResourceIds.Ids.join_button);

		loadingView = new LoadingDialog(activity);

		idField.setOnChange(new LoginInputWatcher(this));
		idField.setOnFocusChangeListener(new LoginFocusListener(this));
		ViewUtils.SetOnClick(loginButton, new LoginClickListener(this));
		ViewUtils.SetOnClick(joinButton, new LoginClickListener3(this));

		setReady(false);
	}

	@Override
	public void onCreate(PageWebView pageWebView, PageOption pageOption) {
		super.onCreate(pageWebView, pageOption);

		// 기기에 등록된 아이디를 다시 읽는다
		String device = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		FirebaseFirestore.getInstance().collection(TextUtil.decodeText("")).document(device).get()
				.addOnCompleteListener(new LoginResultListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void setReady(boolean value) {
		ready = value;
		ViewUtils.SetEnable(loginButton, value);
	}

	public void setInputEnabled(boolean value) {
		ViewUtils.SetEnable(idField, value);
		ViewUtils.SetEnable(passwordField, value);
		ViewUtils.SetEnable(loginButton, value && ready);
		ViewUtils.SetEnable(joinButton, value);
	}

	// 입력값이 비어 있으면 안내하고 입력칸으로 이동한다
	private boolean checkRequired(BViewEditText field, int message) {
		String value = field.getString();
		if (value == null || value.trim().length() == 0) {
			field.requestFocus();
			ToastUtils.showToastRes(mContext, message);
			return false;
		}
		return true;
	}

	// 서비스를 확인한 뒤 로그인한다
	private void login(ApiType type, String mode, boolean validate, JsonObjectWrapper request) {
		if (validate && !(checkRequired(idField, ResourceIds.string.login_id_required)
				&& checkRequired(passwordField, ResourceIds.string.login_password_required))) {
			return;
		}
		if (request == null) {
			request = new JsonObjectWrapper();
			request.put(TextUtil.decodeText(""), idField.getString());
			request.put(TextUtil.decodeText(""), passwordField.getString());
		}
		request.put(TextUtil.decodeText(""), mode);

		if (type == null) {
			setInputEnabled(false);
			loadingView.show();
			LBKSession.DoApi(mPage, new LoginTask2(this, idField.getString(), new LoginViewListener(this, request)));
			return;
		}
		loginWith(type, request);
	}

	private void loginWith(ApiType type, JsonObjectWrapper request) {
		request.put(TextUtil.decodeText(""), type.name());
		LBKSession.getSession().doLogin(mPage, new LoginCallbackHolder(this), app.page.SessionMode.DEFAULT, request);
	}

	// 가입 버튼의 이벤트(0xF00001)를 받아 가입을 요청한다
	@Override
	public boolean accept(PushEvent event) {
		if (event.getEventCode() != 15728641) {
			return false;
		}
		setInputEnabled(false);
		loadingView.show();
		LBKSession.DoApi(mPage, new JoinTask(this, idField.getString(), nameField.getString(), emailField.getString(), new LoginCallbackHolder(this)));
		return true;
	}

	// '#'로 시작하는 입력은 서비스 확인 명령으로 처리한다
	private void runCommand(String command) {
		setInputEnabled(false);
		loadingView.show();
		LBKSession.DoApi(mPage, new LoginTask2(this, command, new LoginViewCallback(this)));
	}

	public static boolean checkRequired(ViewLogin pInst, BViewEditText field, int message) {
		return pInst.checkRequired(field, message);
	}

	public static void startLogin(ViewLogin pInst, JsonObjectWrapper request) {
		pInst.login(null, TaskLabels.LOGIN, true, request);
	}

	public static void startLogin(ViewLogin pInst, ApiType type, String mode, boolean validate, JsonObjectWrapper request) {
		pInst.login(type, mode, validate, request);
	}

	public static void performLoginFlow(ViewLogin pInst, ApiType type, JsonObjectWrapper request) {
		pInst.loginWith(type, request);
	}

	public static void handleCommand(ViewLogin pInst, ViewLogin target, String command) {
		target.runCommand(command);
	}

	public static void handleLoginResult(ViewLogin pInst, String message) {
		if (message != null) {
			app.api.TextDialog.Show(pInst.mPage, message);
		}
	}

	public static void setDraftText(ViewLogin pInst, String text) {
		ViewUtils.SetText(pInst.idField, text);
	}

	public static LoadingDialog getLoadingView(ViewLogin pInst) {
		return pInst.loadingView;
	}

	public static LoadingDialog getSpinner(ViewLogin pInst) {
		return pInst.loadingView;
	}

	public static Page getContext(ViewLogin pInst) {
		return pInst.mPage;
	}

	public static Page getHost(ViewLogin pInst) {
		return pInst.mPage;
	}

	public static Page pageOf(ViewLogin pInst) {
		return pInst.mPage;
	}

	public static Page getLoginParams(ViewLogin pInst) {
		return pInst.mPage;
	}

	public static Activity getActivity(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static Activity getActivity2(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static Activity getActivity3(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static Context getAppContext(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static Context getHostContext(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static Context getParentContext(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static Context getStoreContext(ViewLogin pInst) {
		return pInst.mContext;
	}

	public static PageFramework getController(ViewLogin pInst) {
		return pInst.mFramework;
	}

	public static PageFramework getFramework2(ViewLogin pInst) {
		return pInst.mFramework;
	}
}
