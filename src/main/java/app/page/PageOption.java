/*
 * Description of a page to open. It carries the page id, module class, url, text, icon and flags
 * such as home, system, separator, remote or spinner, plus JSON values and extras that are read
 * and written by name. It can also produce an Intent for a context, a Bundle, and the
 * PageLifecycle that drives the page.
 */
package app.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.json.JsonArray;
import app.json.JsonObject;

public interface PageOption{

	public boolean isHome();
	public Class<?> getPageModule();
	public String getPageId();
	public JsonObject getJson();
	public JsonObject getJson(String name);
	public JsonArray getArray(String name);
	public JsonObject getExtra();
	public Intent getPageIntent(Context context);
	public Drawable getIcon(Context context);
	public boolean isReverse();
	public String getUrl();
	public boolean isActionPost();
	/**
	 * put is overloaded for JsonObject, JsonArray, String and Object, so a bare null argument is
	 * ambiguous and needs a cast to choose one.
	 */
	public void put(String name, JsonObject apiResult);
	public void put(String name, JsonArray rows);
	public boolean isSystem();
	public boolean isSeparator();
	public Bundle toBundle();
	public boolean isRemote();
	public boolean isPageId(String pageId);
	public boolean isCallback();
	public boolean has(String varName);
	public String getString(String name);
	public void putExtra(String name, Object value);
	public String getPrevPageId();
	public void put(String name, Object value);
	public void put(String name, String value);
	public String getText();
	public PageLifecycle getPageInject();
	public boolean isSpinner();
	public boolean isMain();
}
