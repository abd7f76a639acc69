package app.api;

import app.args.OpenPage;
import app.args.PageArgs;
import app.data.CallRecord;
import app.data.CallerInfo;

import com.pelrozo.lib.page.widget.BKListLayoutCall;

public class ListLayoutListener extends OpenPage.CallCallback {
    public final BKListLayoutCall layout;

    public ListLayoutListener(BKListLayoutCall BKListLayoutCall) {
        this.layout = BKListLayoutCall;
    }

    @Override
    public void on(PageArgs.PageArgKey args, CallRecord record, CallerInfo caller) {
    }
}
