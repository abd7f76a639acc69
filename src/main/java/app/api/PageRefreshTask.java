/*
 * Runnable that first fits the client's page view to the display and then, if a page is attached
 * to that view, calls onPageReady on it, in that order.
 */
package app.api;

import app.page.Page;

public class PageRefreshTask implements Runnable {
    public final ContentWebClient target;
    public PageRefreshTask(ContentWebClient parent) {
        this.target = parent;
    }

    @Override
    public void run() {
        DialogActions.fitViewToDisplay(
                this.target.pageView.getContext(),
                this.target.listener,
                this.target.pageView
        );
        Page page = this.target.pageView.getBytoPage();
        if (page != null) {
            page.onPageReady();
        }

    }
}
