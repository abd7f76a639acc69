/*
 * Refreshes the member page whenever the contact path layout reports a path change.
 */
package app.api;

import app.data.FileItem;
import bto.a5.PageListMember;

import com.pelrozo.lib.page.widget.BKContactPathLayout;

public class PathChangeListener implements BKContactPathLayout.PathChangeListener {

	public final PageListMember member;

	public PathChangeListener(PageListMember member) {
		this.member = member;
	}

	@Override
	public void onChange(FileItem newPath) {
		member.refresh();
	}
}
