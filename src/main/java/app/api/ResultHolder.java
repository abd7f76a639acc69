/*
 * Holds the result of a typed operation with at most one payload: an object, an array or none.
 * Each constructor sets one of the two payload fields or neither, and getPayload returns whichever
 * is set, checking the object first. The error constructor wraps the message in a new object under
 * a decoded key. xorChars is a static string helper that does not touch instance state.
 */
package app.api;

import bto.result.ResultType;
import bto.text.TextCodec;

public class ResultHolder
{
  private final ResultType type;
  private final JsonObjectWrapper objectPayload;
  private final JsonArray arrayPayload;

  public ResultHolder(ResultType type)
  {
    this.type = type;
    this.objectPayload = null;
    this.arrayPayload = null;
  }

  public ResultHolder(ResultType type, JsonArray data)
  {
    this.type = type;
    this.objectPayload = null;
    this.arrayPayload = data;
  }

  /**
   * 뒤에서부터 두 글자씩 0x2F, 0x2C 로 XOR 하여 문자열을 복원한다.
   */
  public static String xorChars(Object encoded)
  {
    // A non-String argument throws ClassCastException and a null one throws NullPointerException.
    String string = (String) (encoded);
    char[] chars = new char[string.length()];
    // For length 3, indices 2, 1 and 0 are XORed with 0x2F, 0x2C and 0x2F; the last character
    // always gets 0x2F.
    int i = chars.length - 1;
    while (i >= 0)
    {
      chars[i] = (char) (string.charAt(i) ^ 0x2F);
      int next = i - 1;
      if (next < 0)
      {
        break;
      }
      chars[next] = (char) (string.charAt(next) ^ 0x2C);
      i = next - 1;
    }
    return new String(chars);
  }

  public ResultHolder(ResultType type, String error)
  {
    this.type = type;
    this.objectPayload = new JsonObjectWrapper().put(TextCodec.decode(""), error);
    this.arrayPayload = null;
  }

  public ResultHolder(ResultType type, JsonObjectWrapper data)
  {
    this.type = type;
    this.objectPayload = data;
    this.arrayPayload = null;
  }

  public ResultType getType()
  {
    return type;
  }

  public boolean hasType()
  {
    // NONE marks a holder with no type.
    return this.type != ResultType.NONE;
  }

  public Object getPayload()
  {
    if (objectPayload != null)
    {
      return objectPayload;
    }
    if (arrayPayload != null)
    {
      return arrayPayload;
    }
    return null;
  }
}
