package app.api;

public class LoadFailRunnable implements Runnable {
   public final ViewTimeoutTask task;

   public LoadFailRunnable(ViewTimeoutTask task) {
      this.task = task;
   }

   @Override
   public void run() {
      task.view.stopLoading();
   }
}
