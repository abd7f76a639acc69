/*
 * Implements the UI helper contract over one app context, building URLs and web views and
 * creating, theming and showing dialogs. Each show method looks up a style resource id by name,
 * builds one dialog with the stored config and that theme, shows it and returns it as a Showable
 * for the caller to manage. URL and web view requests depend on a capability flag of the config
 * and yield null when it is off. Login failures choose a dialog by result code, falling back to a
 * plain alert or a listener callback.
 */
package app.api;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import app.client.api.ActionListener;
import app.client.api.ApiType;
import app.client.api.AppContext;
import app.client.api.LoginResult;
import app.client.api.ResultCode;
import app.client.api.Showable;
import app.client.api.UiHelper;
import app.client.api.UrlParams;
import app.client.api.ViewSettings;
import app.client.api.WebViewHost;
import bto.dialog.ActivationDialog;
import bto.dialog.ErrorDialog;
import bto.dialog.NoticeDialog;
import bto.dialog.PageLoadDialog;
import app.dialog.PasswordSearchDialog;
import bto.dialog.PermissionDialog;
import bto.dialog.ReportDialog;
import bto.dialog.RetryDialog;
import bto.dialog.SettingsDialog;
import bto.dialog.UIDialog;
import bto.dialog.UIOfferConfirm;
import app.main.R;
import app.resource.ResourceType;
import app.resource.ThemeResolver;
import app.webview.SdkWebView;
import app.webview.UIEmpWebView;

public class DialogProvider implements UiHelper {
	private static final String TAG = ViewUtils.decodeText("");

	/**
	 * Context shared by every dialog and web view created here. It is set in the constructor.
	 */
	private AppContext config;

	public DialogProvider(@NonNull AppContext config) {
		super();
		this.config = config;
	}

	/**
	 * Static accessor for a given provider's config, which is otherwise private to this class.
	 */
	public static AppContext getConfig(DialogProvider dialogProvider) {
		return dialogProvider.config;
	}

	@Override
	public String getUrl(@NonNull Context context, UrlParams args) {
		// The URL is resolved from the server and the encoded parameters only when the config
		// reports this capability flag. Otherwise callers get null.
		if (config.isCpUseAblee(67108864)) {
			return ConfigManager.resolveUrl(config.getServer(), UrlParams.encode(args.getParams()));
		}
		return null;
	}

	@Override
	public WebViewHost attachWebView(@NonNull Context context, ViewSettings options,
			UrlParams params, LinearLayout containerLayout) {
		// Uses the same capability gate as getUrl. A virtual config gets the UIEmpWebView variant
		// and any other config gets the SdkWebView one. The params argument is not used here.
		if (config.isCpUseAblee(67108864)) {
			if (config.isVirtual()) {
				return UIEmpWebView.create(context, config, options, containerLayout);
			} else {
				return SdkWebView.create(context, config, options, containerLayout);
			}
		}
		return null;
	}

	@Override
	public Showable showConfigCaller(@NonNull Context context) {
		// Every show method below follows this pattern: look up a style id by name, pass it to the
		// dialog constructor, show the dialog, then return it.
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, ViewUtils.decodeText(""));
		NoticeDialog dialog = new NoticeDialog(context, config, theme);
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showConfigAlert(@NonNull Context context) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, ViewUtils.decodeText(""));
		RetryDialog dialog = new RetryDialog(context, config, theme);
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showConfigTTS(@NonNull Context context) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, TextCodecBase.decodeXor(""));
		PageLoadDialog dialog = new PageLoadDialog(context, config, theme);
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showConfigFwd(@NonNull Context context) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, ViewUtils.decodeText(""));
		ErrorDialog dialog = new ErrorDialog(context, config, theme);
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showConfigMyInfo(@NonNull Context context) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, TextCodecBase.decodeXor(""));
		PermissionDialog dialog = new PermissionDialog(context, config, theme);
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showConfigMyNumber(@NonNull Context context) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, TextCodecBase.decodeXor(""));
		SettingsDialog dialog = new SettingsDialog(context, config, theme);
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showLoginFail(@NonNull LoginResult result,
			@NonNull Context context, ActionListener listener) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, TextCodecBase.decodeXor(""));
		// The dialog stays null for any result code other than the three handled ones, and that
		// sends control to the fallback below.
		UIDialog dialog = null;
		if (result.code() == ResultCode.ACTIVATION) {
			dialog = new ActivationDialog(context, config, theme);
		} else if (result.code() == ResultCode.REPORT_FAIL) {
			// Both report codes use ReportDialog, which, unlike the other dialogs, also receives
			// the full result.
			dialog = new ReportDialog(context, config, theme, result);
		} else if (result.code() == ResultCode.REPORT_ERROR) {
			dialog = new ReportDialog(context, config, theme, result);
		}
		if (dialog != null) {
			// The listener is attached before show, so it is already in place when the dialog
			// appears.
			dialog.setListener(listener);
			dialog.show();
			return dialog;
		}
		// Unhandled codes end here. With logging enabled, a non-cancelable alert shows the numeric
		// code appended to its message, with separate listener objects for OK and cancel.
		// Otherwise the listener, if any, is told NOT_HANDLED. In both cases null is returned
		// because no Showable was made.
		if (Logger.isEnabled()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context,
					R.style.AlertTheme);
			builder.setTitle(ViewUtils.decodeText(""));
			builder.setMessage(new StringBuilder()
					.append(TextCodecBase.decodeXor("")).append(result.code())
					.toString());
			builder.create();
			builder.setCancelable(false);
			builder.setNeutralButton(android.R.string.ok,
					new DialogCancelListener2(this));
			builder.setOnCancelListener(new CancelListener(this, listener));
			builder.show();
		} else if (listener != null) {
			listener.on(ResultCode.NOT_HANDLED);
		}
		return null;
	}

	@Override
	public Showable showOfferSvc(@NonNull Context context,
			ApiType type, String url, String param) {
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, ViewUtils.decodeText(""));
		UIOfferConfirm dialog = new UIOfferConfirm(context, config, theme);
		// The confirm listener gets everything this call received, plus the resolved theme.
		dialog.setListener(new OfferConfirmListener(this, context, theme, type, url, param));
		dialog.show();
		return dialog;
	}

	@Override
	public Showable showSearchPwd(@NonNull Context context, ApiType type) {
		// When ConfigManager is not ready, only the PRIMARY type may open the search. Any other
		// type then gets null and no dialog.
		if (type != ApiType.PRIMARY && !ConfigManager.isReady()) {
			return null;
		}
		int theme = ThemeResolver.getResourceId(context,
				ResourceType.STYLE, TextCodecBase.decodeXor(""));
		PasswordSearchDialog dialog = new PasswordSearchDialog(context, config, theme, type);
		dialog.show();
		return dialog;
	}

}
