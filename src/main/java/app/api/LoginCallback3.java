/*
 * Handles the result of an opened page. When result.check passes for two decoded arguments, only
 * the optional runnable runs. Otherwise the login state is reported as changed and, if logout was
 * requested, the page's session is logged out.
 */
package app.api;

import app.args.OpenPage;
import app.args.PageResult;
import app.page.inject.LBKSession;
import app.state.BKPageInjectLogin;
import app.util3.ArrayUtil;

public class LoginCallback3 implements OpenPage.Callback {
   public final BKPageInjectLogin login;
   public final Runnable runnable;
   public final boolean logout;

   public LoginCallback3(BKPageInjectLogin login, Runnable runnable, boolean logout) {
      this.login = login;
      this.runnable = runnable;
      this.logout = logout;
   }

   @Override
   public void on(PageResult result) {
      if (result.check(ArrayUtil.xorDecode(""), BaseDatabase.unscramble(""))) {
         Runnable runnable = this.runnable;
         // A null runnable makes the passing case a no-op.
         if (runnable != null) {
            runnable.run();
            return;
         }

      } else {
         this.login.onLoginChanged(true);
         if (this.logout) {
            LBKSession.DoLogout(BKPageInjectLogin.getPage(this.login), null, false);
         }

      }
   }
}
