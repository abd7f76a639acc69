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
 * and the analytics host are started first, on this machine; settings point the app at them.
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
        Result result = JUnitCore.runClasses(StartSession.class);
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
