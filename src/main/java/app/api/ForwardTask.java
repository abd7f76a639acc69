/*
 * Sends a forwarding-state update for the forward dialog in the background. It then confirms or
 * cancels the dialog according to the update result kept in updateCode.
 */
package app.api;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import bto.y4.BKDialogForward;
import androidx.annotation.NonNull;
import app.state.BKCallbackListener;

/***
 * Updates the forwarding state chosen in the forward dialog.
 *
 */
public class ForwardTask extends BKCallbackListener {
	public final BKDialogForward	forward;
	public ResultCode				updateCode	= ResultCode.FAIL;

	/***
	 * @param view
	 * 				forward dialog
	 */
	public ForwardTask(final BKDialogForward view) {
		forward = view;
	}

	@Override
	public void onBackground(@NonNull final PushManager svc) {
		int state = forward.info.recvmin();
		int mode = 0;
		// The spinner is read only when recvchange is 0; otherwise mode 0 is sent with the stored
		// recvmin. For example, position 2 sends mode 2 with state 15, position 0 sends mode 1 and
		// keeps recvmin, and any position above 3 sends mode 0 with state 0.
		if (forward.info.recvchange() == 0) {
			switch (forward.minSpinner.getSelectedItemPosition()) {
			case 1:
				mode = 2;
				state = 10;
				break;
			case 2:
				mode = 2;
				state = 15;
				break;
			case 3:
				mode = 2;
				state = 20;
				break;
			case 0:
				mode = 1;
				break;
			default:
				state = 0;
				break;
			}
		}

		updateCode = svc.svc.doUpdateState(
				forward.info,
				mode,
				forward.info.recvtel(),
				state);
	}

	@Override
	public void onSuccess(final ResultCode code, final LoginResult result) {
		// This is judged by updateCode, not by the code argument. updateCode stays FAIL unless the
		// background update returned OK.
		if (updateCode == ResultCode.OK) {
			BKDialogForward.clickOk(forward);
		} else {
			BKDialogForward.clickCancel(forward);
		}

	}

}
