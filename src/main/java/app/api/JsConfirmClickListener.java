/*
 * Dialog button handler that confirms the pending JavaScript result it was built with, for any
 * button index; the WebChromeHandler reference is only held alongside it.
 */
package app.api;

import android.content.DialogInterface;
import android.webkit.JsResult;

public class JsConfirmClickListener implements DialogInterface.OnClickListener
{
  public final JsResult result;
  public final WebChromeHandler webHandler;

  public JsConfirmClickListener(WebChromeHandler webHandler, JsResult result)
  {
    this.webHandler = webHandler;
    this.result = result;
  }

  @Override
  public void onClick(DialogInterface params, int choice)
  {
    result.confirm();
  }
}
