// Stand-in for the analytics host app.device.TrackerClient sends to (it can't be had here): a TCP
// listener on this machine that accepts each connection, prints the record that arrives
// (code|sequence|time|app key|user|extra|OS version) and answers with its code and sequence.
// The client writes without a line end and reads until the connection closes.
package app.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public final class TrackerListener implements Runnable {

    private static final int QUIET_MS = 500;

    private final ServerSocket socket;

    private TrackerListener(int port) throws IOException {
        socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public static TrackerListener start(int port) throws IOException {
        TrackerListener listener = new TrackerListener(port);
        Thread thread = new Thread(listener, "tracker-listener");
        thread.setDaemon(true);
        thread.start();
        return listener;
    }

    public String host() {
        return socket.getInetAddress().getHostAddress();
    }

    public int port() {
        return socket.getLocalPort();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(QUIET_MS);
                String record = read(client.getInputStream());
                String[] fields = record.split("\\|", -1);
                System.out.println("tracker: " + record);
                String answer = fields[0] + "|" + (fields.length > 1 ? fields[1] : "") + "\n";
                OutputStream out = client.getOutputStream();
                out.write(answer.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                System.out.println("tracker: " + e);
            }
        }
    }

    /** What arrives until the client closes or stays quiet for QUIET_MS. */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        try {
            for (int n; (n = in.read(buf)) != -1; ) {
                bytes.write(buf, 0, n);
            }
        } catch (SocketTimeoutException quiet) {
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
