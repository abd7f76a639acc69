/*
 * Reformats a phone-number field after each edit: it parses the text with PhoneUtil.PhoneFormat,
 * rewrites it in formatted form and sets the field's byte limit and allowed digits from the
 * result.
 */
package app.api;

import android.text.Editable;
import android.text.TextWatcher;

import app.util3.PhoneUtil;
import app.widget.BViewEditText;

public class EditTextWatcher implements TextWatcher
{
  public final BViewEditText editText;

  public EditTextWatcher(BViewEditText editText)
  {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after)
  {

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {

  }

  @Override
  public void afterTextChanged(Editable text)
  {
    // The filter-disabled flag guards against re-entry, because clearing and appending the text
    // fires afterTextChanged again.
    if (!BViewEditText.isFilterDisabled(editText))
    {
      BViewEditText.setFilterDisabled(editText, true);
      // Limits are reset before parsing, so when no digits are found the field keeps max bytes 0
      // and no digit set.
      BViewEditText.setMaxBytes(editText, 0);
      editText.attrs.digits = null;
      PhoneUtil.PhoneFormat format = new PhoneUtil.PhoneFormat();
      if (format.extractDigits(text.toString()))
      {
        if (format.parse(text.toString()))
        {
          text.clear();
          text.append(format.getFormatted());
        }
        BViewEditText.setMaxBytes(editText, format.getExtraLength());
        editText.attrs.digits = format.getDigits();
      }
      BViewEditText.setFilterDisabled(editText, false);
    }
  }
}
