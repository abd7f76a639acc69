/*
 * On click, builds an Intent from a decoded action, category and MIME type. It launches it through
 * the export view's framework handle, with IntentResultListener3 receiving the result.
 */
package app.api;

import android.content.Intent;
import android.view.View;

import app.util3.ArrayUtil;
import bto.d5.ViewExport;

public class ExportClickListener2 implements View.OnClickListener {

    public final ViewExport export;

    public ExportClickListener2(ViewExport export) {
        this.export = export;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(ArrayUtil.xorDecode(""));
        intent.addCategory(AppException2.decodeString(""));
        intent.setType(ArrayUtil.xorDecode(""));

        ViewExport.getFrameworkHandle(export).launchIntent(intent, new IntentResultListener3(this));
    }
}
