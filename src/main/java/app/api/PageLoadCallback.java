package app.api;

import bto.e5.BKListPageLoader;
import app.page.inject.LBKListPage;

/**
 * 목록 페이지 로딩이 끝났을 때 호출되는 콜백 클래스.
 */

public class PageLoadCallback implements BKListPageLoader.LoadCallback {
	public final RemoveTaskCallback owner;

	public PageLoadCallback (RemoveTaskCallback owner) {
		this.owner = owner;
	}

// LoadCallback 구현.

	@Override
	public void on () {
		LBKListPage.getList(owner.page).notifyDataSetChanged();

		owner.listener.onLoaded ();
	}
}
