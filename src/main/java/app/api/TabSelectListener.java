/*
 * On tab selection, opens the page whose id is stored as the tab's tag through the tab framework,
 * unless that page is already the last one on the page stack. Tabs without a tag, reselection and
 * unselection do nothing.
 */
package app.api;

import app.page.Page;
import bto.m4.BFrameworkTab;
import com.google.android.material.tabs.TabLayout;

public class TabSelectListener implements TabLayout.OnTabSelectedListener {
	public final BFrameworkTab tab;
	public TabSelectListener(BFrameworkTab tab) {
		this.tab = tab;
	}
	@Override
	public void onTabReselected(TabLayout.Tab tabItem) {
		// 特に何もしない
	}

	@Override
	public void onTabSelected(TabLayout.Tab tabItem) {
		String tabPage = (String)tabItem.getTag();
		Page currentPage = BFrameworkTab.getPageStack(tab).getLast();
		// When the page stack yields no current page, the tagged page is opened without the
		// same-page check.
		if (tabPage == null) {
		} else if (currentPage == null) {
			tab.onPermissionChecked(null, PageRegistry.createPage(tabPage));
		} else {
			if (currentPage.getOption().isPageId(tabPage)) {
				// 同一ページの再起動を回避
			} else {
				tab.onPermissionChecked(null, PageRegistry.createPage(tabPage));
			}
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tabItem) {
		// 特に何もしない
	}
}
