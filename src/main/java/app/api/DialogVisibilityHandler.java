/*
 * Handler that acts only on message code 15728641, whose payload is a String. Two particular
 * values hide or show the dialog's negative button, and any other value goes to the dialog's
 * onPageResult. Every other code is ignored.
 */
package app.api;

import android.view.View;

import bto.dialog.UIDialog;
import bto.e5.BKListPageLoader;
import app.page.PageFramework;

public class DialogVisibilityHandler extends TrackedHandler {

    public final UIDialog dialog;

    public DialogVisibilityHandler(UIDialog dialog, PageFramework context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onMessage(int what, Object obj2) {
        // The cast happens before the switch, so a payload that is not a String throws
        // ClassCastException even for codes that are otherwise ignored.
        final String value = (String) obj2;
        switch (what) {
            case 15728641:
                if (CsvUtil.decodeText((Object) "").equals(value)) {
                    // With no negative button, a matching value is dropped and is not passed on as
                    // a page result.
                    if (null == UIDialog.getNegativeButton(dialog)) {
                        break;
                    }
                    // INVISIBLE, unlike GONE, keeps the button's space in the layout.
                    UIDialog.getNegativeButton(dialog).setVisibility(View.INVISIBLE);
                } else if (BKListPageLoader.unscrambleKey("").equals(value)) {
                    if (null == UIDialog.getNegativeButton(dialog)) {
                        break;
                    }
                    UIDialog.getNegativeButton(dialog).setVisibility(View.VISIBLE);
                } else {
                    dialog.onPageResult(value);
                }
                break;

            default:
                break;
        }
    }

}
