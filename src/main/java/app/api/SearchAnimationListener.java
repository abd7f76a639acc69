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
		ViewHelper.SetShow(search.filterFirst, View.VISIBLE);
		ViewHelper.SetShow(search.filterSecond, View.GONE);
		ViewHelper.SetShow(search.filterThird, View.VISIBLE);
		ViewHelper.SetShow(search.filterFourth, View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		
	}
}
