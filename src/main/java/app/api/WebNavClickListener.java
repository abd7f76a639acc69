/*
 * Forwards every toggle click on the navigation button to the page's handleNavClick, ignoring the
 * index, and returns false.
 */
package app.api;

import bto.d5.ViewWeb;

import com.pelrozo.lib.page.widget.BKNavigationButton;

public class WebNavClickListener implements BKNavigationButton.ToggleClickListener {

    public final ViewWeb web;

    public WebNavClickListener(ViewWeb web) {
        this.web = web;
    }

    @Override
    public boolean onClick(BKNavigationButton v, int index) {
        web.handleNavClick();
        return false;
    }
}
