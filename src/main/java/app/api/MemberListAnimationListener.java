/*
 * When the member list's animation ends, scrolls back to the top and reloads the list from
 * scratch; start and repeat are ignored.
 */
package app.api;

import android.view.animation.Animation;

import bto.a5.PageListMember;

public class MemberListAnimationListener
		implements Animation.AnimationListener {

	public final PageListMember member;
	
	public MemberListAnimationListener(PageListMember member) {
		this.member = member;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		PageListMember.getListView(member).setSelectionAfterHeaderView();
		// Clearing comes before taskLoad, so the load starts from an empty item list.
		PageListMember.getItems(member).clear();
		PageListMember.getLoader(member).taskLoad();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
