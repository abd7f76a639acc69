/*
 * Wraps a fixed string as a TextMode in TEXT mode, and equals compares it with another mode's
 * text.
 */
package app.api;

import app.client.api.ModeCode;
import app.data.TextMode;
import androidx.annotation.NonNull;

public class TextMatcher implements TextMode
{
  public String value;

  public TextMatcher(@NonNull String value)
  {
    this.value = value;
  }

  @Override
  public String text()
  {
    return value;
  }

  @Override
  public ModeCode mode()
  {
    return ModeCode.TEXT;
  }

  @Override
  public boolean equals(TextMode other)
  {
    // This overloads equals for TextMode rather than overriding Object.equals, and a null value is
    // never equal.
    return value != null ? value.equals(other.text()) : false;
  }
}
