/*
 * When the dialog is confirmed, shows a progress indicator on the page's activity and asks the
 * page loader to remove the given ids. A PageLoadCallback built around this callback continues the
 * work after the removal.
 */
package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import app.page.inject.LBKListPage;
import bto.y4.RecodeItem;

public class RemoveTaskCallback  implements DialogListener
{
	public final LBKListPage page;
	public final int[] ids;
	public final RecodeItem listener;

	public RemoveTaskCallback(LBKListPage bkListPage, int[] removeTask, RecodeItem selectionChangeListener)
	{
		this.page = bkListPage;
		this.ids = removeTask;
		this.listener = selectionChangeListener;
	}


	@Override
	public void on(DialogControl control) {
		LBKListPage.activityOf(this.page).startProgress().show();
		LBKListPage page1 = this.page;
		page1.pageLoader.taskRemove(LBKListPage.getPage(page1),  ids, new PageLoadCallback(this));
	}
}
