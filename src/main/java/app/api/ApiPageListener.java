package app.api;

import app.args.OpenPage;
import app.args.PageResult;
import app.page.inject.LBKSession;
import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class ApiPageListener implements OpenPage.Callback {
    public final BKHomeServiceLayout owner;

    public ApiPageListener(HomeServiceListener2 listener) {
        this.owner = listener.layout;
    }

    @Override
    public void on(PageResult result) {
        LBKSession.DoApi(owner.dialogData, new RequestListener(this));
    }
}
