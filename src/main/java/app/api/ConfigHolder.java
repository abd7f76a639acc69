/*
 * Interface for a configurable element: readiness, enabling and visibility, text, per-API-type
 * labels with optional URL-parameter styling, and keyed toasts.
 */
package app.api;

import android.content.Context;

import app.client.api.ApiType;
import app.client.api.UrlParams;

public interface ConfigHolder {

	boolean isReady();

	void setEnabled(boolean e);

	boolean isVisible();

	String getText();

	String getLabel(ApiType apiType);

	String getLabelWithStyle(ApiType apiType, UrlParams style);

	void showToast(Context context, String key);

}
