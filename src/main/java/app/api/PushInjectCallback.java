/*
 * Fills and then renders the incoming-push view. onBackground copies three things onto the
 * BKPushInject: the call-mode flags, the contact matched by the caller number and the service
 * record for the callee. onSuccess reads those fields to set the caller number, name, spam marker
 * and button layout, then refreshes the view.
 */
package app.api;

import android.view.View;
import android.widget.TextView;

import app.client.api.LoginResult;
import app.client.api.PushManager;
import app.client.api.ResultCode;
import app.data.CallLog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.push.BKPushInject;
import bto.res.R;
import app.state.BKCallbackListener;

/**
 * 푸시 UI 용 콜백핸들러 
 */
public class PushInjectCallback extends BKCallbackListener {

	public final BKPushInject inject;


	public PushInjectCallback(BKPushInject inject) {
		this.inject = inject;
	}


	/** 요청 하기 전 처리 */
	@Override
	public void onBackground(@NonNull PushManager api) {
		// Without a contact source nothing is copied, so onSuccess sees whatever callerInfo,
		// callRecord and callMode already held.
		if (api.contact == null)
			return;
		
		// 기능 플래그 값 복사 
		inject.callMode = api.getFuncFlag();

		inject.callerInfo = api.contact.findByNumberOne(inject.pushData.caller());
		inject.callRecord = api.svc.data(inject.pushData.callee());

		inject.applyPushData(api);
	}
	

	@Override
	public void onSuccess(ResultCode result, @Nullable LoginResult data) {
		CallLog.SpamInfo spamData = inject.pushData.whowho();

		// Reset first: bgShare comes back for a contact or spam match, icon_spam only for a spam
		// match.
		ViewUtils.SetShow(inject.findViewById(R.id.bgShare), View.INVISIBLE);
		ViewUtils.SetShow(inject.findViewById(R.id.icon_spam), View.GONE);
		
		// 가입자 전화번호
		if (inject.callRecord != null) {
			ViewUtils.SetText((TextView) inject.findViewById(R.id.CallerNum), inject.callRecord.telnum());
		}

		// Title Bar
		if (inject.callerInfo != null) {
			ViewUtils.SetShow(inject.findViewById(R.id.bgShare), View.VISIBLE);
			// 연락처에 있는 사람
			ViewUtils.SetText((TextView) inject.findViewById(R.id.CallerName), inject.callerInfo.name());
		} else {
			View viewTag;
			if (spamData != null) {
				ViewUtils.SetShow(inject.findViewById(R.id.bgShare), View.VISIBLE);
				ViewUtils.SetShow(inject.findViewById(R.id.icon_spam), View.VISIBLE);
				ViewUtils.SetText((TextView) inject.findViewById(R.id.CallerName), spamData.pubnm());
				viewTag = inject.findViewById(R.id.push_stamp);
			} else {
				// 연락처에 없는 사람
				viewTag = inject.findViewById(R.id.push_stamp);
			}
			ViewUtils.SetShow(viewTag,View.VISIBLE);
		}
		
		// The call-button row replaces the incoming layout only when flags exist and
		// isCtcModeIncoming is true; a null callMode falls through to the incoming layout.
		if (inject.callMode != null && inject.callMode.isCtcModeIncoming()) {
			ViewUtils.SetShow(inject.findViewById(R.id.callBtnDiv), View.VISIBLE);
			ViewUtils.SetShow(inject.findViewById(R.id.LayoutIncoming), View.GONE);
		} else {
			ViewUtils.SetShow(inject.findViewById(R.id.callBtnDiv), View.GONE);
			ViewUtils.SetShow(inject.findViewById(R.id.LayoutIncoming), View.VISIBLE);
		}
		
		inject.refreshView();
		return;
	}

}
