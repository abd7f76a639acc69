package app.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, its host here: {@link StartSession} boots the app from its
 * manifest, opens the launcher activity, prints the screen and runs the commands given as
 * arguments (';'-separated) or read from standard input. (The session runs in Robolectric's own
 * class loader: the commands reach it as a system property.)
 */
public class StartConsole
{
    public static void main(String[] args)
    {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        if (args.length > 0)
            System.setProperty("start.commands", String.join(" ", args));
        Result result = JUnitCore.runClasses(StartSession.class);
        for (Failure failure : result.getFailures())
            System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
