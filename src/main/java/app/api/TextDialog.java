/*
 * Dialog fragment that shows one message in a text view; the static Show helpers build and show it
 * in one call.
 */
package app.api;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import app.page.Page;
import bto.res.R;

public class TextDialog extends OnShowDialogFragment {

	/**
	 * The string resource is resolved through parent at once, so the dialog stores only plain
	 * text.
	 */
	public static void Show(Page parent, @StringRes int id) {
		new TextDialog(parent, parent.getString(id)).show();
	}

	public static void Show(Page parent, String text) {
		new TextDialog(parent, text).show();
	}
	
	public String text;
	
	public TextDialog(@NonNull Page parent, @StringRes int id) {
		this(parent, parent.getString(id), R.layout.dialog_text);
	}

	public TextDialog(@NonNull Page parent, String text) {
		this(parent, text, R.layout.dialog_text);
	}
	
	public TextDialog(@NonNull Page parent, String text, int resource) {
		super(parent, resource);
		this.text = text;
	}

	@Override
	public void onViewCreated(@NonNull View parent, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(parent, savedInstanceState);

		// The id is looked up in whichever layout was given, so a custom resource needs a
		// text_message view for the text to show. This runs after super, so the base setup is done
		// first.
		TextView textView = parent.findViewById(R.id.text_message);
		ViewUtils.SetText(textView, text);
	}

}
