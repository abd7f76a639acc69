/*
 * Exposes overloads of i to a web view's JavaScript. They return fixed text, or match a string
 * against one or several keys with jamo-aware matching. A static routine turns an encoded string
 * back into text.
 */
package app.api;

import android.webkit.JavascriptInterface;

import app.page.PageFramework;
import app.page.PageWebView;
import app.resource.ResourceUtil;
import app.util3.BytoSearch;
import app.util3.StringList;

public class JavascriptBridge
{

	public PageFramework handler;
	public PageWebView callback;

	public JavascriptBridge(PageFramework handler, PageWebView callback)
	{
		this.handler = handler;
		this.callback = callback;
	}

	@JavascriptInterface
	public String i(String data)
	{
		return ResourceUtil.unscrambleText("");
	}

	@JavascriptInterface
	public boolean i(String data, String keys)
	{
		return BytoSearch.matchesJamo(data, keys, false);
	}

	@JavascriptInterface
	public String i(String[] data)
	{
		return StringList.decodeText("");
	}

	/**
	 * Returns true at the first matching key; null or empty keys give false.
	 */
	@JavascriptInterface
	public boolean i(String data, String[] keys)
	{
		if (keys != null)
		{
			for (int i = 0; i < keys.length; i++)
			{
				if (BytoSearch.matchesJamo(data, keys[i], false))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Fills the buffer from the last character to the first, XORing characters alternately with 99
	 * and with '<', counted from the end. For a length of 3, index 2 uses 99, index 1 uses '<' and
	 * index 0 uses 99. obj must be a String.
	 */
	public static String decodeString(Object obj)
	{
		String str = (String) obj;
		char[] buf = new char[str.length()];
		int i = buf.length - 1;
		while (i >= 0)
		{
			int i2 = i - 1;
			buf[i] = (char) (str.charAt(i) ^ 99);
			if (i2 < 0)
			{
				break;
			}
			i = i2 - 1;
			buf[i2] = (char) (str.charAt(i2) ^ '<');
		}
		return new String(buf);
	}
}
