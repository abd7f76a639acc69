/*
 * Deletes the record behind a call view. onBackground runs the delete through the push manager and
 * stores the result, and onSuccess reads that result to update the screen. The order matters:
 * onSuccess acts only when an earlier onBackground has set deleteResult.
 */
package app.api;

import androidx.annotation.NonNull;

import app.args.PageArgs;
import app.client.api.ByteResult;
import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.config.ResourceIds;
import bto.y4.RecodeItem;
import app.state.BKCallbackListener;
import app.state.SmsSendParams;
import bto.d5.ViewCall;

public class CallDeleteTask extends BKCallbackListener
{

	public final ViewCall call;
	public final RecodeItem doneCallback;
	/**
	 * Stays null until onBackground runs. A null or non-success value makes onSuccess do nothing
	 * at all.
	 */
	public ByteResult deleteResult;

	public CallDeleteTask(ViewCall call, RecodeItem doneCallback)
	{
		super();
		this.deleteResult = null;
		this.call = call;
		this.doneCallback = doneCallback;
	}

	@Override
	public void onBackground(@NonNull PushManager pm)
	{
		this.deleteResult = pm.recode.doDelete(this.call.pageItem);
	}

	@Override
	public void onSuccess(ResultCode code, LoginResult result)
	{
		if ( this.deleteResult != null && this.deleteResult.code() == ResultCode.SUCCESS )
		{
			ToastUtils.showToastRes(ViewCall.getContextActivity(this.call), ResourceIds.Strings.deleted);
			ViewUtils.SetShow(this.call.recordPanel, 8);
			// Reports the deletion, with the deleted item, to the page so the caller that opened
			// it can react.
			ViewCall.getPage(this.call).setPageResult(PageArgs.of(SmsSendParams.DELETED, this.call.pageItem));
			// The done callback is optional.
			if ( this.doneCallback != null )
			{
				this.doneCallback.onDone();
			}
		}
	}
}
