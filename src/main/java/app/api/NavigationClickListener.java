/*
 * Handles a navigation toggle on the member page by opening the contact page, with a
 * PageListReloadListener as the result listener.
 */
package app.api;

import app.args.OpenPage;
import bto.a5.PageListMember;

import com.pelrozo.lib.page.widget.BKNavigationButton;

public class NavigationClickListener
		implements BKNavigationButton.ToggleClickListener {

	public final PageListMember member;
	
	public NavigationClickListener(PageListMember member) {
		this.member = member;
	}

	@Override
	public boolean onClick(BKNavigationButton view, int index) {
		// The index is ignored. Only the path layout's current data is passed on, with null for
		// the other two arguments, and false is always returned.
		OpenPage.openContactWithNumber(PageListMember.getPage(member), null, null, 
				member.pathLayout.getData(), new PageListReloadListener(this));
		return false;
	}

}
