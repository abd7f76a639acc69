/*
 * Hooks an application gives the page framework: page start, open and close notices, its package
 * name, a fullscreen switch, and a page extra object that must not be null.
 */
package app.page;

import app.api.StringDecoder;
import app.json.WritableJsonObject;

import androidx.annotation.NonNull;

public interface FrameworkCallback{

	String CALLBACK_STRING = StringDecoder.decode("");

	void onPageStart(@NonNull PageFramework framework);

	public void onPageOpen(@NonNull PageFramework framework, PageOption option);

	public void onPageClose(@NonNull PageFramework framework);

	public String getPackageName2();

	public void setFullscreen(boolean fullscreen);

	public @NonNull
	WritableJsonObject getPageExtra();
}
