package app.start;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.constants.Messages;
import bto.text.StringResolver;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start: opens the manifest's launcher activity and follows the
 * activities it starts. Commands: screen | click ID | type ID TEXT | back | wait MS | quit, and as the
 * system would: push KEY=VALUE,... (a push message to the manifest's messaging service; an empty
 * key is allowed), token TEXT (a new push token), sim STATE (a SIM state broadcast). Settings:
 * start.grant=false leaves the permissions to the app, start.version=N publishes version N first,
 * start.line=NUMBER gives the device that line number.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSession
{
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Toast lastToast;

    @Test
    public void run() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // installed as with 'adb install -g': the permissions the manifest asks for are granted
        String[] permissions = context.getPackageManager()
            .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (permissions != null && !"false".equals(System.getProperty("start.grant")))
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        // the version published in the Firestore stand-in, which the launcher checks (none: the check passes)
        if (System.getProperty("start.version") != null)
            FirebaseFirestore.getInstance().collection(StringResolver.resolve("")).document(context.getPackageName())
                .set(Collections.singletonMap(Messages.pathSuffix, Long.parseLong(System.getProperty("start.version"))));
        // the device's line number (a phone on a real line has one; Robolectric's has none)
        if (System.getProperty("start.line") != null)
            shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(System.getProperty("start.line"));
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        settle();
        print();
        String commands = System.getProperty("start.commands");
        if (commands != null)
        {
            for (String command : commands.split(";"))
                if (!run(command.trim()))
                    return;
        }
        else
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; )
                if (!run(line.trim()))
                    return;
        }
    }

    private void open(Intent intent) throws ClassNotFoundException
    {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("> open " + type.getName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        attempt(controller::create);
        attempt(controller::start);
        attempt(() -> controller.postCreate(null));
        attempt(controller::resume);
        attempt(controller::visible);
        attempt(() -> controller.topActivityResumed(true));
    }

    /** Runs one step of the app; a crash is reported with where the app threw it, and the session goes on. */
    private static boolean attempt(Runnable step)
    {
        try
        {
            step.run();
            return true;
        }
        catch (RuntimeException e)
        {
            StartConsole.crashed(e);
            return false;
        }
    }

    private boolean run(String command) throws Exception
    {
        if (command.isEmpty())
            return true;
        System.out.println("$ " + command);
        String[] words = command.split("\\s+", 3);
        switch (words[0])
        {
            case "quit":
                return false;
            case "screen":
                break;
            case "click":
                View view = find(words[1]);
                attempt(view::performClick);
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                Activity shown = current();
                if (shown != null)
                    attempt(shown::onBackPressed);
                break;
            case "push":
                FirebaseMessagingService service = messagingService();
                attempt(() -> service.onMessageReceived(message(words.length > 1 ? command.substring(5).trim() : "")));
                break;
            case "token":
                FirebaseMessagingService tokens = messagingService();
                attempt(() -> tokens.onNewToken(words.length > 1 ? words[1] : ""));
                break;
            case "sim":
                attempt(() -> RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED")
                    .putExtra("ss", words.length > 1 ? words[1] : "ABSENT")));
                break;
            case "wait":
                Thread.sleep(Long.parseLong(words[1]));
                break;
            default:
                System.out.println("? commands: screen | click ID | type ID TEXT | back | wait MS | push K=V,... | token T | sim STATE | quit");
                return true;
        }
        settle();
        print();
        return true;
    }

    private FirebaseMessagingService messagingService() throws ClassNotFoundException
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        ResolveInfo info = context.getPackageManager().queryIntentServices(intent, 0).get(0);
        Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
        return (FirebaseMessagingService) Robolectric.buildService(type).create().get();
    }

    private static RemoteMessage message(String pairs)
    {
        Map<String, String> data = new HashMap<>();
        for (String pair : pairs.split(","))
            if (pair.contains("="))
                data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        return new RemoteMessage.Builder("app").setData(data).build();
    }

    private Activity current()
    {
        while (!stack.isEmpty() && stack.peek().get().isFinishing())
        {
            System.out.println("> close " + stack.peek().get().getClass().getName());
            stack.pop().pause().stop().destroy();
        }
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper until the app is idle, starting the activities it asked for. */
    private void settle() throws Exception
    {
        for (int i = 0; i < 40; i++)
        {
            attempt(() -> shadowOf(Looper.getMainLooper()).idle());
            Activity activity = current();
            Intent next = activity == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null)
            {
                open(next);
                continue;
            }
            Thread.sleep(25);
        }
        current();
    }

    private View find(String idName)
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Activity activity = current();
        Resources res = activity != null ? activity.getResources() : RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = null;
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null)
            view = dialog.getWindow().getDecorView().findViewById(id);
        if (view == null && activity != null)
            view = activity.getWindow().getDecorView().findViewById(id);
        if (view == null)
            throw new IllegalArgumentException("no view with id " + idName + " on the screen");
        return view;
    }

    private void print()
    {
        Activity activity = current();
        if (activity == null)
        {
            System.out.println("[no activity: the app has closed]");
            return;
        }
        System.out.println("[" + activity.getClass().getName() + "]");
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast)
        {
            lastToast = ShadowToast.getLatestToast();
            CharSequence text = ShadowToast.getTextOfLatestToast();
            if (text == null && lastToast.getView() != null)
                text = texts(lastToast.getView());
            System.out.println("(toast) " + text);
        }
        print(activity.getWindow().getDecorView(), 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null)
        {
            System.out.println("[dialog " + dialog.getClass().getName() + "]");
            print(dialog.getWindow().getDecorView(), 0);
        }
    }

    private void print(View view, int depth)
    {
        if (view.getVisibility() != View.VISIBLE)
            return;
        StringBuilder line = new StringBuilder();
        String id = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (id != null || (text != null && text.length() > 0))
        {
            line.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (id != null)
                line.append(" #").append(id);
            if (text != null && text.length() > 0)
                line.append(" \"").append(text).append('"');
            if (view instanceof Checkable)
                line.append(((Checkable) view).isChecked() ? " [x]" : " [ ]");
            System.out.println(line);
        }
        if (view instanceof ViewGroup)
        {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                print(group.getChildAt(i), id != null || (text != null && text.length() > 0) ? depth + 1 : depth);
        }
    }

    /** The texts shown in a custom toast's view. */
    private static String texts(View view)
    {
        if (view instanceof TextView)
            return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                all.append(all.length() > 0 ? " " : "").append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString().trim();
    }

    private static String idName(View view)
    {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f)
            return null;
        try
        {
            return view.getResources().getResourceEntryName(view.getId());
        }
        catch (Resources.NotFoundException e)
        {
            return null;
        }
    }
}
