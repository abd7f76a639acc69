/*
 * Forwards each text change in a BViewEditText to its change listener, with the new value and its
 * length. The before and after callbacks are left empty.
 */
package app.api;

import android.text.Editable;
import android.text.TextWatcher;

import app.widget.BViewEditText;

public class EditTextWatcher2 implements TextWatcher {

    public final BViewEditText textView;

    public EditTextWatcher2(BViewEditText textView) {
        this.textView = textView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // For example, "가나" counts 6 with a UTF-8 charset, since each of these letters takes 3
        // bytes, and 2 without a charset.
        String value = text.toString();
        // byte length in the configured charset, else character count
        int length = BViewEditText.getCharset(this.textView) != null ? value.getBytes(BViewEditText.getCharset(this.textView)).length : value.length();
        // The listener is used without a null check, so one must be set before the text changes.
        ValueChangeListener listener = BViewEditText.getChangeListener(this.textView);
        listener.onValueChanged(this.textView, value, length);
    }
}
