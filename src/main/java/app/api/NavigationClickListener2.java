/*
 * On every navigation toggle click, whatever the button or index, calls the page inject's
 * onNavigationClickSave and then returns false.
 */
package app.api;

import app.page.inject.LBKPageInject;

import com.pelrozo.lib.page.widget.BKNavigationButton;

public class NavigationClickListener2 implements BKNavigationButton.ToggleClickListener {
   public final LBKPageInject inject;

   public NavigationClickListener2(LBKPageInject inject) {
      this.inject = inject;
   }

   @Override
   public boolean onClick(BKNavigationButton v, int i) {
      this.inject.onNavigationClickSave();
      return false;
   }
}
