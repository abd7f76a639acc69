package bto.d5;

import app.api.WebConfigTask;

import app.page.inject.LBKSession;

/**
 * 설정 웹 Page: 닫을 때 바뀐 설정을 서버와 맞춘다
 */
public class ViewWebConfig extends ViewWeb {

	@Override
	public void onBackPressed() {
		LBKSession.DoApi(mPage, new WebConfigTask(this));
		super.onBackPressed();
	}
}
