/*
 * Moves the attachment taken from the MMS file dialog into the SMS send layout, then refreshes the
 * layout's attachment display.
 */
package app.api;

import bto.y4.BKDialogMmsFile;
import app.page.DialogControl;
import app.page.DialogListener;

import com.pelrozo.lib.page.widget.BKViewSmsSendLayout;

public class SmsLayoutPermissionCallback implements DialogListener
{
  public final BKViewSmsSendLayout layout;
  public final BKDialogMmsFile file;

  public SmsLayoutPermissionCallback(BKViewSmsSendLayout layout, BKDialogMmsFile file)
  {
    this.layout = layout;
    this.file = file;
  }

  @Override
  public void on(DialogControl control)
  {
    layout.attachment = file.takeAttachment();
    // updateAttachment must follow the field write so it sees the new attachment.
    BKViewSmsSendLayout.updateAttachment(layout);
  }
}
