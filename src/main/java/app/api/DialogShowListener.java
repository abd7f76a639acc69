/*
 * When the dialog is shown, sizes its window to the screen and picks a width step from the web
 * container's width. If the dialog yields a non-empty URL, it sends that step, the SDK level and
 * several other values to NotifyManager, then posts the page with the dialog's payload. A
 * StatusException from getUrl inside the try is shown in messageView and logged, and the page is
 * then not posted.
 */
package app.api;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.WindowManager;

import bto.dialog.UIDialog;
import bto.util.TextDecoder;

public class DialogShowListener
        implements DialogInterface.OnShowListener {

    public final UIDialog dialog;

    public DialogShowListener(UIDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Context context = this.dialog.getContext();
        this.dialog.getUrl();
        // Converts the container's pixel width to scaled density units; for example, 1080 px at
        // scaledDensity 3.0 gives 360.
        int webWidth = Math.round(this.dialog.webContainer.getWidth()
                / UIDialog.getMetrics2(this.dialog).scaledDensity);

        // 화면 폭을 414, 375, 320, 300 단계로 나눈다.
        int widthLevel = 414;
        // Picks the largest step not above the width, with 300 as the floor. A width of 360 is
        // below 375 but not below 320, so widthLevel is 320; 200 gives 300 and 500 gives 414.
        if (webWidth < 414) {
            widthLevel = 375;
            if (webWidth < 375) {
                widthLevel = 320;
                if (webWidth < 320) {
                    widthLevel = 300;
                }
            }
        }

        // 반응형 처리를 위해 다이얼로그 크기를 변경한다.
        WindowManager.LayoutParams layoutParams = this.dialog.getWindow().getAttributes();
        // Width is 95 percent of the screen's pixel width in integer math, so 1080 gives 1026.
        // Height and top offset come from scaleOf at 60 and 5 with the screen density.
        layoutParams.width = (UIDialog.getMetrics2(this.dialog).widthPixels * 95 / 100);
        layoutParams.height = UIDialog.getMetrics2(this.dialog).heightPixels
                - UIDialog.scaleOf(this.dialog,
                UIDialog.getMetrics2(this.dialog).densityDpi, 60);
        layoutParams.y = UIDialog.scaleOf(this.dialog,
                UIDialog.getMetrics2(this.dialog).densityDpi, 5);
        this.dialog.getWindow().setAttributes(layoutParams);

        // 값이 있으면 정보를 기록하고 웹뷰 요청을 수행한다.
        String caller = null;
        try {
            caller = this.dialog.getUrl();
        } catch (StatusException caught) {
            this.dialog.messageView
                    .setText(ServerRequestHelper.decodeString(""));
            Logger.logEvent(Constants.TAG, caught.getResult(), caught
                    .getMessage());
        }
        // After a caught exception the value is null, so nothing is sent or posted; an empty URL
        // is skipped the same way.
        if (caller != null && caller.length() > 0) {
            NotifyManager notifyManager = NotifyManager.getInstance(context);
            notifyManager.send(caller, TextDecoder.decode(""), widthLevel);
            notifyManager.send(caller,
                    ServerRequestHelper.decodeString(""), TextDecoder
                    .decode(""));
            notifyManager.send(caller,
                    ServerRequestHelper.decodeString(""), TextDecoder
                    .decode(""));
            notifyManager.send(caller,
                    ServerRequestHelper.decodeString(""), TextDecoder
                    .decode(""));
            notifyManager.send(caller,
                    ServerRequestHelper.decodeString(""), TextDecoder
                    .decode(""));
            notifyManager.send(caller,
                    ServerRequestHelper.decodeString(""),
                    Build.VERSION.SDK_INT);
            this.dialog.webView.postPage(caller, this.dialog.buildPayload(), new UiDialogResultListener(this));
        }
    }

}
