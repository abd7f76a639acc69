package app.biz;

import app.page.BaseApplication;
import app.page.SessionMode;
import app.page.inject.LBKSession;
import app.state.TaskSettings;

import bto.annotation.NonNull;
import bto.tasks.OnCompleteListener;
import bto.tasks.Task;

import com.pelrozo.olleh.biz.BizApplication;
import com.pelrozo.olleh.biz.BizMainActivity;

public class VersionCheckCallback implements OnCompleteListener<String> {

	public final BizMainActivity activity;

	public VersionCheckCallback(BizMainActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onComplete(@NonNull Task<String> response) {
		
		if (response.isSuccessful()) {
			
			final String token = response.getResult();
			final BizSession session = (BizSession) ((BizApplication) BaseApplication.getInstance()).getSession();
			
			if (session != null) {
				if (activity.shouldUpdateFcmToken()) {
					session.setFcmAuthToken(token);
				}
				
				if (!session.load(activity.getContext()).is(TaskSettings.VALID)) {
					activity.runStep(15728720, activity.mainContext);
					return;
				}
			}
			
			LBKSession.DoSession(activity.mainContext, new RequestCallbackA(this), SessionMode.DEFAULT, false);
	
		}
		
	}
}
