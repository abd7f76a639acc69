/*
 * Wraps a text and a parameter object into one JSON object. When run, it evaluates a web view
 * script that embeds that JSON between a fixed prefix and suffix.
 */
package app.api;

import app.page.PageWebView;

public class LogDispatchRunnable implements Runnable
{

	public final String text;
	public final JsonObjectWrapper params;
	public final PageWebView callback;

	public LogDispatchRunnable(String text, JsonObjectWrapper params, PageWebView callback)
	{
		this.text = text;
		this.params = params;
		this.callback = callback;
	}

	//===========================================================
	// Runnable
	//===========================================================
	@Override
	public void run()
	{
		// Inserting at 0 on an empty builder puts the prefix first, so the script reads prefix,
		// JSON, suffix.
		JsonObjectWrapper param = new JsonObjectWrapper().put(TextDecoder.decode(""), text)
				.put(TextCipher.decode(""), params);
		this.callback.evaluate (new StringBuilder().insert(0,TextDecoder.decode(""))
				.append(param.toString()).append(TextCipher.decode(""))
				.toString());

	}
}
