/*
 * Runnable that, when run, calls OpenPage.openLastPage for the page held by the given login
 * injector.
 */
package app.api;

import app.args.OpenPage;
import app.state.BKPageInjectLogin;

public class LoginPageRunnable2 implements Runnable {
    public final BKPageInjectLogin login;

    public LoginPageRunnable2(BKPageInjectLogin inject) {
        this.login = inject;
    }

    @Override // java.lang.Runnable
    public void run() {
        OpenPage.openLastPage(BKPageInjectLogin.getPage(this.login));
    }
}
