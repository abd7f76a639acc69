/*
 * Runnable that, when run, reopens the last page of the page held by the given BKPageInjectLogin.
 */
package app.api;

import app.args.OpenPage;
import app.state.BKPageInjectLogin;

public class OpenLoginRunnable implements Runnable {
    public final BKPageInjectLogin login;

    public OpenLoginRunnable(BKPageInjectLogin login) {
        this.login = login;
    }

    @Override
    public void run() {
        OpenPage.openLastPage(BKPageInjectLogin.getPage(login));
    }
}
