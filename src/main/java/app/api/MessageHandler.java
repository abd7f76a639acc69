/*
 * Handler callback that applies timeout, message-text and progress messages to a LoadingDialog on
 * the handler's thread. Returning false lets the Handler's own handleMessage run as well.
 */
package app.api;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class MessageHandler implements Handler.Callback {
	public final LoadingDialog dialog;

	public MessageHandler(LoadingDialog dialog) {
		this.dialog = dialog;
	}
	@Override public boolean handleMessage(@NonNull Message msg) {
		if (msg.what == LoadingDialog.MSG_TIMEOUT) {
			dialog.hide();
			dialog.dismiss();
		} else if (msg.what == LoadingDialog.MSG_MESSAGE) {
			dialog.setMessageText((String)msg.obj);
		} else if (msg.what == LoadingDialog.MSG_PROGRESS) {
			ProgressInfo data = (ProgressInfo)msg.obj;
			// A progress message without a ProgressInfo payload leaves the progress unchanged.
			if (data != null) {
				dialog.setProgress(data.current, data.total);
			}
		}
		return false;
	}
}
