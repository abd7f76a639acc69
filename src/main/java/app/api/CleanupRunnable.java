package app.api;

public class CleanupRunnable implements Runnable {
    public final BackgroundTask task;
    public final Runnable runnable;

    public CleanupRunnable(BackgroundTask task, Runnable runnable) {
        this.task = task;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        try {
            runnable.run();
        } finally {
            BackgroundTask.setWorker(task, null);
        }
    }
}
