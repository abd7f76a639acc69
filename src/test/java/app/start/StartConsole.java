package app.start;

import app.stub.LineServer;
import app.stub.TrackerListener;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, its host here: {@link StartSession} boots the app from its
 * manifest, opens the launcher activity, prints the screen and runs the commands given as
 * arguments (';'-separated) or read from standard input. (The session runs in Robolectric's own
 * class loader: the commands reach it as a system property.) The stand-ins for the service's server
 * and the analytics host are started first, on this machine; settings point the app at them. The
 * session runs in a thread group of its own, so that an exception on any of the app's threads is
 * reported as one on its main thread is (on a device it ends the app).
 */
public class StartConsole
{
    public static void main(String[] args) throws Exception
    {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("app.server.url", LineServer.start().url());
        TrackerListener tracker = TrackerListener.start(Integer.getInteger("app.tracker.port", 0));
        System.setProperty("app.tracker.host", tracker.host());
        System.setProperty("app.tracker.port", String.valueOf(tracker.port()));
        if (args.length > 0)
            System.setProperty("start.commands", String.join(" ", args));
        ThreadGroup app = new ThreadGroup("app")
        {
            @Override
            public void uncaughtException(Thread thread, Throwable e)
            {
                crashed(e);
            }
        };
        Result[] result = new Result[1];
        Thread session = new Thread(app, () -> result[0] = JUnitCore.runClasses(StartSession.class));
        session.start();
        session.join();
        for (Failure failure : result[0].getFailures())
            System.out.println(failure.getTrace());
        System.exit(result[0].wasSuccessful() ? 0 : 1);
    }

    /** Reports a crash of the app with where the app threw it: its first frame outside the framework. */
    static void crashed(Throwable e)
    {
        Throwable cause = e;
        while (cause.getCause() != null && cause.getCause() != cause)
            cause = cause.getCause();
        StackTraceElement where = null;
        for (StackTraceElement frame : cause.getStackTrace())
            if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("org.robolectric.")
                && !frame.getClassName().startsWith("java.") && !frame.getClassName().startsWith("jdk."))
            {
                where = frame;
                break;
            }
        System.out.println("! the app crashed: " + cause + (where != null ? " at " + where : ""));
    }
}
