/*
 * When the search dialog's animation finishes, switches from the side panel to the search panel
 * and shows the first and third filters while hiding the second and fourth; start and repeat do
 * nothing.
 */
package app.api;

import android.view.View;
import android.view.animation.Animation;

import bto.y4.BKDialogCallSearch;

public class SearchAnimationListener
		implements Animation.AnimationListener {
	
	public final BKDialogCallSearch search;

	public SearchAnimationListener(BKDialogCallSearch search) {
		this.search = search;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		search.searchPanel.setVisibility(View.VISIBLE);
		search.sidePanel.setVisibility(View.GONE);
		ViewUtils.SetShow(search.filterFirst, View.VISIBLE);
		ViewUtils.SetShow(search.filterSecond, View.GONE);
		ViewUtils.SetShow(search.filterThird, View.VISIBLE);
		ViewUtils.SetShow(search.filterFourth, View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
