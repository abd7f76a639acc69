package app.api;

import android.view.View;

import bto.h.o0;

import byto.android.widget.BytoSearchText;

public class SearchTextWatcher2 implements ValueChangeListener {
	public final BytoSearchText view;
	public SearchTextWatcher2(BytoSearchText view) {
		this.view = view;
	}

	@Override
	public void onValueChanged(@o0 View view, @o0 String value, int length) {
		if(value != null && !value.equals(this.view.lastQuery)) {
			this.view.lastQuery = value;
			if(this.view.searchTask != null) {
				this.view.handler.removeCallbacks(this.view.searchTask);
				this.view.handler.postDelayed(this.view.searchTask, 600);
			}
		}
	}
}
