/*
 * Page-result callback that refreshes the owner's content view and shows one string from the
 * returned result in its result text.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageResult;
import bto.e5.BKListPageLoader;

public class PageLoadListener implements OpenPage.Callback { 

    public PageLoadListener(SmsSendAction p) { owner = p; }

    public final SmsSendAction owner;

    @Override
    public void on(PageResult param) {

        owner.layout.content.refresh(); 
        owner.layout.resultText.setText(param.getString(
            BKListPageLoader.unscrambleKey("")));
    }
}
