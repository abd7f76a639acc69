/*
 * Reacts to a contact change in a call page's contact layout: a picked or selected contact becomes
 * the call target and a removal clears it. Any other params value leaves the target as it is. In
 * every case the host page's result is replaced with one asking for call mode on return.
 */
package app.api;

import app.args.PageArgs;
import app.data.CallerInfo;
import app.state.PageType;
import app.state.SmsSendParams;

import bto.d5.ViewCall;

import com.pelrozo.lib.page.widget.BKViewContactLayout;

public class CallContactListener implements BKViewContactLayout.ContactChangeListener
{
	public final ViewCall viewCall;

	public CallContactListener(ViewCall viewCall)
	{
		this.viewCall = viewCall;
	}

	@Override
	public void on(SmsSendParams params, String number, CallerInfo contact)
	{
		// 연락하기 -> 연락처 연동 -> 연락처 선택 후 화면복귀시 자동으로 전화하기모드로 설정한다
		if(params == SmsSendParams.PICKED || params == SmsSendParams.SELECTED){
			this.viewCall.callTarget = contact;
		}else if(params == SmsSendParams.REMOVED) {
			this.viewCall.callTarget = null;
		}

		ViewCall.getHostPage(this.viewCall).emptyPageResult();
		ViewCall.getPageRef(this.viewCall).setPageResult(PageArgs.of(SmsSendParams.SELECTED, PageType.CALL));
	}
}
