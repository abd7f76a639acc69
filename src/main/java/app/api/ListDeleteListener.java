/*
 * Runs when the delete dialog is confirmed. It removes the chosen rows from the list page, leaves
 * edit mode and refreshes the adapter and page. It then reloads the page's data and resets the
 * navigation toggle.
 */
package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import app.page.inject.LBKListPage;

import com.pelrozo.lib.page.widget.BKNavigationButton;

public class ListDeleteListener implements DialogListener
{
	public final LBKListPage page;
	/**
	 * These must be in ascending order for the back-to-front removal to keep the others valid; for
	 * [1,3], row 3 goes first, then row 1.
	 */
	public final int[] indexes;
	public final BKNavigationButton navButton;

	public ListDeleteListener(LBKListPage page, int[] indexes, BKNavigationButton navButton)
	{
		this.page      = page;
		this.indexes   = indexes;
		this.navButton = navButton;
	}

	@Override
	public void on(DialogControl control)
	{
		// 뒤에서부터 지워 앞쪽 인덱스가 밀리지 않게 한다
		for (int i=indexes.length-1; i>=0; i--) {
			this.page.listAdapter.remove(indexes[i]);
		}

		this.page.listAdapter.setEditMode(false);
		this.page.listAdapter.refresh();
		this.page.listAdapter.notifyDataSetChanged();

		this.page.updateViews();
		this.page.pageLoader.taskLoad();
		this.navButton.resetToggle();
	}
}
