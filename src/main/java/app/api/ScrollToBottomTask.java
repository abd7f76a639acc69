/*
 * Scrolls the layout's scroll view to its bottom when run; 130 is View.FOCUS_DOWN, which makes
 * fullScroll jump to the end.
 */
package app.api;

import com.pelrozo.lib.page.widget.BKContactFlowLayout;

public class ScrollToBottomTask implements Runnable {
   public final BKContactFlowLayout layout;

   public ScrollToBottomTask(BKContactFlowLayout bkContactFlowLayout) {
      this.layout = bkContactFlowLayout;
   }

   @Override
   public void run() {
      this.layout.scrollView.fullScroll(130);
   }
}
