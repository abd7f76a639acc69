package app.page.inject;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.client.api.PushManager;
import app.page.Page;
import app.page.SessionMode;
import app.state.TaskCallback;
import app.state.TaskController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task: doTaskBackground off the UI thread, then doTaskForeground on it.
 */
public abstract class KtpcTask implements TaskController, Runnable
{
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Context context;
    public final TaskCallback listener;
    public PushManager api = null;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean stopped = false;
    private volatile boolean result = false;

    public KtpcTask(Page page, SessionMode mode, TaskCallback listener)
    {
        this.context = page.getContext();
        this.listener = listener;
    }

    public abstract boolean doTaskBackground();

    public abstract void doTaskForeground(boolean result);

    public KtpcTask start()
    {
        executor.execute(this);
        return this;
    }

    @Override
    public void run()
    {
        try
        {
            api = PushManager.getInstance(context);
            result = !stopped && doTaskBackground();
        }
        finally
        {
            done.countDown();
        }
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!stopped)
                    doTaskForeground(result);
            }
        });
    }

    @Override
    public boolean waitForExecute()
    {
        try
        {
            done.await();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    @Override
    public void doStop()
    {
        stopped = true;
    }
}
