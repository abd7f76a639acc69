/*
 * Flips the given compound button when the dialog event fires. Because toggle goes through
 * setChecked, the button's checked-change listener runs just as it would for a user tap.
 */
package app.api;

import android.widget.CompoundButton;

import app.page.DialogControl;
import app.page.DialogListener;
import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

/**
 * 지정된 스위치를 DialogControl 발생시점에 토글하기 위한 클래스.
 */

public class ToggleClickListener2 implements DialogListener {
	public final BKHomeServiceLayout layout;
	public final CompoundButton button;

	public ToggleClickListener2 (
			BKHomeServiceLayout layout,
			CompoundButton button) {
		this.layout = layout;
		this.button = button;
	}

// DialogListener 구현.

	@Override
	public void on (DialogControl ctrl) {
		button.toggle ();
	}
}
