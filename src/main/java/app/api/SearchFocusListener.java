package app.api;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import bto.e5.BKViewSearchText;

public class SearchFocusListener implements View.OnFocusChangeListener {
	public final BKViewSearchText searchText;

	public SearchFocusListener(BKViewSearchText searchText) {
		this.searchText = searchText;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null)
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
