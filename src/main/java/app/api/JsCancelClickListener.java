/*
 * Cancels a WebView JavaScript dialog's JsResult when the cancel button is pressed and also when
 * the dialog is dismissed by back or an outside touch, so the page's pending dialog call is
 * answered in either case.
 */
package app.api;

/**
 * 자바스크립트 대화상자의 취소 버튼 클릭과 대화상자 취소(뒤로 가기, 바깥 터치)를 처리하는 클래스.
 */

public class JsCancelClickListener implements android.content.DialogInterface.OnClickListener,
		android.content.DialogInterface.OnCancelListener {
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

	@Override
	public void onCancel (android.content.DialogInterface dialog) {
		result.cancel ();
	}
}
