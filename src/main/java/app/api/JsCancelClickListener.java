package app.api;

/**
 * 자바스크립트 대화상자의 취소 버튼 클릭 이벤트를 처리하는 클래스.
 */

public class JsCancelClickListener implements android.content.DialogInterface.OnClickListener {
	public final WebChromeHandler owner;
	public final android.webkit.JsResult result;

	public JsCancelClickListener (WebChromeHandler owner,
			android.webkit.JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick (android.content.DialogInterface dialog, int which) {
		result.cancel ();
	}
}
