/*
 * Waits up to 150000 ms (150 seconds) on its own monitor. It then marks the view's load as failed
 * with a LoadFailRunnable and clears the view's pending callback under the view's lock.
 */
package app.api;

import bto.webview.BWView;

public class ViewTimeoutTask implements Runnable {
   public final BWView view;
   public final String tag;
   public final BWView otherView;

   public ViewTimeoutTask(BWView view, String tag, BWView otherView) {
      this.view = view;
      this.tag = tag;
      this.otherView = otherView;
   }

   @Override
   public void run() {
      synchronized(this) {
         try {
            // A notify on this task ends the wait early; an interrupt skips both steps.
            this.wait(150000L);
            BWView.setLoadFail(this.view, new LoadFailRunnable(this));
            synchronized(BWView.getLock(this.view)) {
               BWView.setPendingCallback(this.view, null);
            }
         } catch (InterruptedException e) {
         }

      }
   }
}
