/*
 * Receives the result of a page opened for a web search password view, and takes no action on it.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageResult;
import bto.d5.ViewWebSearchPwd;

public class PageOpenCallback implements OpenPage.Callback
{
	public final ViewWebSearchPwd pwdView;

	public PageOpenCallback(ViewWebSearchPwd webSearchView)
	{
		this.pwdView = webSearchView;
	}

	@Override
	public void on(PageResult info)
	{
	}
}
