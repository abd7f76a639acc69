/*
 * Click listener that calls OpenPage.openConfig for the HOME_LINK parameter with the home list's
 * page, passing null as the third argument.
 */
package app.api;

import android.view.View;

import app.client.api.UrlParams;
import bto.a5.PageListHome;
import app.args.OpenPage;

public class HomePageClickListener implements View.OnClickListener {

    public final PageListHome home;

    public HomePageClickListener(PageListHome home) {
        this.home = home;
    }

    @Override
    public void onClick(View v) {
        OpenPage.openConfig(
                PageListHome.getPage(home),
                UrlParams.HOME_LINK, null);
    }

}
