/*
 * Abstract plugin base: subclasses implement execute and may override the start and finish hooks,
 * and a tag string can be attached. start2 keeps one worker per task by interrupting any previous
 * thread and starting a new one that runs the given runnable inside a CleanupRunnable built with
 * this task.
 */
package app.api;

import app.page.PageFramework;
import app.page.PageWebView;
import bto.plugin.Plugin;
import bto.plugin.PluginCallback;

public abstract class BackgroundTask implements Plugin {

    private Thread worker = null;
    private String tag = null;

    /**
     * Static setter that assigns the task's worker and returns the same thread.
     */
    public static Thread setWorker(BackgroundTask params0, Thread params) {
        params0.worker = params;
        return params0.worker;
    }

    public abstract void execute(PageFramework framework, PageWebView webView, String param, JsonArray params, PluginCallback calback);

    public void onStart() {
    }

    public void onFinish() {
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void start2(Runnable runnable2) {
        // interrupt only asks the old thread to stop, so it may still be running while the new
        // worker starts.
        if (null != worker) {
            worker.interrupt();
            worker = null;
        }
        if (null == worker) {
            worker = new Thread(new CleanupRunnable(this, runnable2));
            worker.start();
        }
    }

}
