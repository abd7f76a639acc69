package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import app.client.api.PushManager;
import app.page.BaseApplication;
import app.stub.LineServer;
import bto.resource.R;

import com.pelrozo.olleh.biz.BizFramework;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Server sync, the launch error pages and the analytics sender.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerSyncTest
{
    @Test
    public void closingTheConfigPageSyncsEachTaskWithTheServer() throws Exception
    {
        System.setProperty("app.server.url", LineServer.start().url());
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try
        {
            new WebConfigTask(null).onBackground(PushManager.getInstance(RuntimeEnvironment.getApplication()));
        }
        finally
        {
            System.setOut(out);
        }
        String requests = log.toString();
        // tasks 1, 4, 2, 7 and 6 of the two local databases, the line list after task 1, then the call records
        assertEquals(5, requests.split("POST /SYNC_DATA", -1).length - 1);
        assertTrue(requests, requests.contains("POST /SVC_LIST"));
        assertTrue(requests, requests.contains("POST /CALL_SYNC"));
    }

    @Test
    public void aRequestIsNotHeldUpByAnotherWaitingOnASlowServer() throws Exception
    {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            try
            {
                Thread.sleep(exchange.getRequestURI().getPath().equals("/slow") ? 3000 : 0);
            }
            catch (InterruptedException e)
            {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        try
        {
            Thread slow = new Thread(() -> new NetRequest(url + "/slow", ServerSyncTest.class).execute());
            slow.start();
            Thread.sleep(500);
            long start = System.currentTimeMillis();
            assertTrue(new NetRequest(url + "/fast", ServerSyncTest.class).execute());
            assertTrue(System.currentTimeMillis() - start < 2000);
            slow.join();
        }
        finally
        {
            server.stop(0);
        }
    }

    @Test
    public void launchErrorShowsItsPageAndExitFinishes()
    {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.getInstance().setCount(9101);
        ActivityController<BizFramework> controller = Robolectric.buildActivity(BizFramework.class).create();
        BizFramework activity = controller.get();
        // the permission the page checks first is a hidden string, never granted: its page comes first
        assertEquals(app.getString(R.string.j0), ((TextView) activity.findViewById(R.id.ab)).getText().toString());

        activity.showErrorPage(9101);
        assertEquals(app.getString(R.string.h0), ((TextView) activity.findViewById(R.id.ab)).getText().toString());
        assertEquals(String.format(app.getString(R.string.g0), 9101), ((TextView) activity.findViewById(R.id.Za)).getText().toString());
        activity.findViewById(R.id.S1).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void openingAndClosingAPageSendsEventsToTheTracker() throws Exception
    {
        List<String> records = new CopyOnWriteArrayList<>();
        try (ServerSocket listener = new ServerSocket())
        {
            listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            listener.setSoTimeout(5000);
            System.setProperty("app.tracker.host", listener.getInetAddress().getHostAddress());
            System.setProperty("app.tracker.port", String.valueOf(listener.getLocalPort()));

            BaseApplication.getInstance().setCount(9101);
            ActivityController<BizFramework> controller = Robolectric.buildActivity(BizFramework.class).create();
            controller.destroy();
            while (records.stream().noneMatch(r -> r.startsWith("30|")) || records.stream().noneMatch(r -> r.startsWith("99|")))
            {
                try (Socket client = listener.accept())
                {
                    String record = read(client);
                    records.add(record);
                    client.getOutputStream().write((record.substring(0, 2) + "\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        catch (SocketTimeoutException e)
        {
            throw new AssertionError("records that arrived: " + records);
        }
    }

    private static String read(Socket client) throws Exception
    {
        client.setSoTimeout(300);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = client.getInputStream();
        byte[] buf = new byte[512];
        try
        {
            for (int n; (n = in.read(buf)) != -1; )
                bytes.write(buf, 0, n);
        }
        catch (SocketTimeoutException quiet)
        {
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
