/*
 * Hides the soft keyboard once the search text field loses focus.
 */
package app.api;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util3.StringList;

import byto.android.widget.BytoSearchText;

public class FocusKeyboardHider implements View.OnFocusChangeListener {

	public final BytoSearchText searchText;

	public FocusKeyboardHider(BytoSearchText searchText) {
		this.searchText = searchText;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The id check makes a listener shared with other views react only to the search field,
		// and only when focus is lost.
		if (v.getId() == searchText.getId() && !hasFocus) {
			InputMethodManager imm = (InputMethodManager) searchText.getContext().getSystemService(StringList.decodeText(""));
			// getSystemService can return null, so the keyboard is hidden only when a manager was
			// obtained.
			if (imm != null)
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
