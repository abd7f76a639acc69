// Stand-in for the service's server (it places calls and sends SMS for the line, and can't be had here):
// a small HTTP server on this machine, keeping the line's state in memory. Logins open sessions, calls
// placed are logged, SMS sent are kept and listed, family numbers are added and removed. Paths are the
// names of app.client.api.UrlParams. The app's parameter and field names are hidden strings that read as
// the empty key "": a request carries one value (the one set last) and an answer holds each value under
// "". Values are written as JSON text only, since the app's JSON reader takes no bare numbers.
package app.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public final class LineServer {

    // the app reads 0 as "no server" and 1..3 as its server types; this stand-in answers as the first
    private static final int SERVER_TYPE = 1;
    // a call to CALL this soon after QUERY_STATE / SESSION_KEY is the login (or join) they prepared
    private static final long LOGIN_WINDOW_MS = 60000L;
    private static final long CALL_ACTIVE_MS = 600000L;

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private long seqno = 0L;

    private final Set<String> lines = new LinkedHashSet<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private Pending pending = null;
    private final List<Map<String, Object>> calls = new ArrayList<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Set<String> family = new LinkedHashSet<>();
    private final Set<String> blocked = new LinkedHashSet<>();
    private final List<String> records = new ArrayList<>();
    private final Map<Long, String> orders = new LinkedHashMap<>();
    private final List<String> reports = new ArrayList<>();
    private final List<String> syncs = new ArrayList<>();
    private final List<String> arsMenus = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private boolean serviceOn = true;

    private static final class Session {
        final String number;
        final long seqno;
        final String key;
        String token = null;
        String pushToken = null;
        String device = null;

        Session(String number, long seqno, String key) {
            this.number = number;
            this.seqno = seqno;
            this.key = key;
        }
    }

    private static final class Pending {
        final long at = System.currentTimeMillis();
        String number;
        String key;
    }

    private static final class Request {
        final String method;
        final String path;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, byte[]> uploads = new LinkedHashMap<>();

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        String value() {
            String value = fields.get("");
            return value != null ? value : "";
        }
    }

    private LineServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "line-server");
            thread.setDaemon(true);
            return thread;
        }));
        http.createContext("/", this::handle);
    }

    public static LineServer start() throws IOException {
        LineServer server = new LineServer();
        server.http.start();
        return server;
    }

    public String url() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        int slash = path.indexOf('/');
        Request request = new Request(exchange.getRequestMethod(), slash < 0 ? path : path.substring(0, slash));
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + 9));
        } else if ("GET".equals(request.method)) {
            parseForm(request, exchange.getRequestURI().getRawQuery());
        } else {
            parseForm(request, new String(body, StandardCharsets.UTF_8));
        }

        int status = 200;
        byte[] out;
        String contentType = "application/json; charset=UTF-8";
        synchronized (this) {
            if ("DOWNLOAD".equals(request.path)) {
                out = files.get(request.value());
                if (out == null) {
                    status = 404;
                    out = json(data("404"));
                } else {
                    contentType = "application/octet-stream";
                }
            } else if ("GET".equals(request.method)) {
                contentType = "text/html; charset=UTF-8";
                out = page(request.path).getBytes(StandardCharsets.UTF_8);
            } else {
                Map<String, Object> answer = answer(request);
                if (answer == null) {
                    status = 404;
                    answer = data("404");
                }
                out = json(answer);
            }
        }
        System.out.println("server: " + request.method + " /" + request.path + " " + request.value()
                + (request.uploads.isEmpty() ? "" : " " + request.uploads.keySet()) + " -> " + status + " "
                + (contentType.startsWith("application/json") ? new String(out, StandardCharsets.UTF_8) : out.length + " bytes"));
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Map<String, Object> answer(Request request) {
        String value = request.value();
        switch (request.path) {
            case "QUERY_STATE":
                // the number (or auth) asked about; none given: no server for it
                if (value.isEmpty()) {
                    return data("0");
                }
                pending = new Pending();
                pending.number = value;
                return data(String.valueOf(SERVER_TYPE));
            case "SESSION_KEY":
                if (pending == null || expired(pending)) {
                    pending = new Pending();
                }
                pending.key = newKey();
                return data(pending.key);
            case "CALL":
                return call(value);
            case "TOKEN": {
                Session session = current();
                if (session == null) {
                    return data("");
                }
                session.token = newKey();
                return data(session.token);
            }
            case "SUBMIT_CODE": {
                // an empty answer accepts the push token; any other closes the app's session
                Session session = current();
                if (session == null) {
                    return data("401");
                }
                session.pushToken = value;
                return field(new LinkedHashMap<String, Object>());
            }
            case "ERROR_MAP":
            case "SEQNO":
            case "STAT_REPORT":
                reports.add(request.path + " " + value);
                return data("200");
            case "ORDER":
            case "CHARGE":
            case "AD":
            case "BASE_URL": {
                long seq = nextSeqno();
                orders.put(seq, request.path + " " + value);
                return data(String.valueOf(seq));
            }
            case "MAIN":
                // read both as a status (200) and as the list under the same key: the list is answered
                return data(rows(lines));
            case "BLOCK":
                if (!value.isEmpty()) {
                    blocked.add(value);
                }
                return data(rows(blocked));
            case "LIST":
                return data(rows(family));
            case "UPDATE":
                if (value.isEmpty()) {
                    return data("400");
                }
                family.add(value);
                return data("200");
            case "DELETE":
                return data(family.remove(value) ? "200" : "404");
            case "RECORD":
                // no parameters: the code list is asked for, and an empty result code accepts it
                if (request.fields.isEmpty()) {
                    return field(new LinkedHashMap<String, Object>());
                }
                records.add(value);
                return data("200");
            case "ENTRY":
                return field(new LinkedHashMap<String, Object>());
            case "SERVICE":
                // read from the top level: "true" accepts; a 1/0 switches the service, other values ask about a line
                if ("1".equals(value) || "0".equals(value)) {
                    serviceOn = "1".equals(value);
                    return field("true");
                }
                return field(String.valueOf(lines.contains(value)));
            case "SERVICE_VALUE":
                return data(serviceOn ? "1" : "0");
            case "ARS":
                // read from the top level: an empty code accepts a menu saved; other requests get the menus kept
                if (value.startsWith("{")) {
                    arsMenus.add(value);
                    return new LinkedHashMap<>();
                }
                return field(rows(arsMenus));
            case "SYNC_DATA":
                syncs.add(value);
                return data(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
            case "SYNC_RECORD":
                // 201: the server holds no records for the app to take
                return data("201");
            case "SVC_LIST": {
                List<String> numbers = new ArrayList<>();
                for (Session session : sessions.values()) {
                    numbers.add(session.number);
                }
                return data(rows(numbers));
            }
            case "CALL_SYNC": {
                // read both as a status and as the call log under the same key: the log is answered
                List<String> numbers = new ArrayList<>();
                for (Map<String, Object> call : calls) {
                    numbers.add(String.valueOf(call.get("to")));
                }
                return data(rows(numbers));
            }
            case "CALL_STATE":
                return data(activeCall() ? "200" : "404");
            case "CTC_STATUS":
            case "CTC_INCOMING": {
                // the call is placed and logged; its number is answered where the app reads it,
                // which is also where it reads the status
                Map<String, Object> placed = new LinkedHashMap<>();
                long seq = nextSeqno();
                placed.put("", String.valueOf(seq));
                Map<String, Object> call = new LinkedHashMap<>();
                call.put("seqno", seq);
                call.put("kind", request.path);
                call.put("line", current() != null ? current().number : "");
                call.put("to", value);
                call.put("at", System.currentTimeMillis());
                calls.add(call);
                return data(placed);
            }
            case "A1":
                return data(current() != null ? "0" : "404");
            case "UPLOAD_IMAGE":
                files.putAll(request.uploads);
                return data("200");
            case "SEND_MESSAGE": {
                // read both as a status and as the list of messages sent: the list is answered
                long seq = nextSeqno();
                Map<String, Object> message = new LinkedHashMap<>();
                message.put("seqno", seq);
                message.put("line", current() != null ? current().number : "");
                message.put("text", value);
                message.put("files", new ArrayList<>(request.uploads.keySet()));
                message.put("at", System.currentTimeMillis());
                messages.add(message);
                files.putAll(request.uploads);
                List<String> sent = new ArrayList<>();
                sent.add(String.valueOf(seq));
                return data(rows(sent));
            }
            default:
                return null;
        }
    }

    /**
     * CALL right after QUERY_STATE / SESSION_KEY is a login: it opens the line's session, 6 for a line
     * new to the server, 22 for a known one. Otherwise it checks the session (an empty answer is the
     * app's success) or, given the line's number, closes it.
     */
    private Map<String, Object> call(String value) {
        Pending login = pending;
        pending = null;
        if (login != null && !expired(login)) {
            String number = login.number != null ? login.number : login.key;
            boolean known = !lines.add(number);
            sessions.remove(number);
            sessions.put(number, new Session(number, nextSeqno(), login.key));
            return data(known ? "22" : "6");
        }
        Session session = current();
        if (session == null) {
            return data("401");
        }
        if (sessions.containsKey(value)) {
            sessions.remove(value);
            return data("200");
        }
        session.device = value;
        return field(new LinkedHashMap<String, Object>());
    }

    private Session current() {
        Session last = null;
        for (Session session : sessions.values()) {
            last = session;
        }
        return last;
    }

    private boolean activeCall() {
        long now = System.currentTimeMillis();
        for (Map<String, Object> call : calls) {
            if (now - (Long) call.get("at") < CALL_ACTIVE_MS) {
                return true;
            }
        }
        return false;
    }

    private static boolean expired(Pending pending) {
        return System.currentTimeMillis() - pending.at > LOGIN_WINDOW_MS;
    }

    private long nextSeqno() {
        return ++seqno;
    }

    private String newKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    private static Map<String, Object> field(Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("", value);
        return map;
    }

    private static Map<String, Object> data(Object value) {
        return field(field(value));
    }

    private static List<Object> rows(Iterable<String> values) {
        List<Object> rows = new ArrayList<>();
        for (String value : values) {
            rows.add(field(value));
        }
        return rows;
    }

    /** The line's state, for the app's web pages and for a look from a browser. */
    private String page(String path) {
        StringBuilder sb = new StringBuilder("<html><body><h3>").append(escape(path)).append("</h3>");
        sb.append("<p>lines: ").append(escape(lines.toString())).append("</p>");
        sb.append("<h4>sessions</h4><ul>");
        for (Session session : sessions.values()) {
            sb.append("<li>").append(escape(session.number + " seqno=" + session.seqno + " key=" + session.key
                    + " token=" + session.token + " push=" + session.pushToken + " device=" + session.device)).append("</li>");
        }
        sb.append("</ul>");
        sb.append("<p>service: ").append(serviceOn ? "on" : "off").append("</p>");
        sb.append("<p>family: ").append(escape(family.toString())).append("</p>");
        sb.append("<h4>calls</h4><ul>");
        for (Map<String, Object> call : calls) {
            sb.append("<li>").append(escape(call.toString())).append("</li>");
        }
        sb.append("</ul><h4>messages</h4><ul>");
        for (Map<String, Object> message : messages) {
            sb.append("<li>").append(escape(message.toString())).append("</li>");
        }
        return sb.append("</ul></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Pairs as the app sends them: key=value joined by '&', values not encoded. */
    private static void parseForm(Request request, String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        String lastKey = null;
        for (String pair : text.split("&", -1)) {
            int eq = pair.indexOf('=');
            if (eq < 0 && lastKey != null) {
                request.fields.put(lastKey, request.fields.get(lastKey) + "&" + pair);
            } else if (eq >= 0) {
                lastKey = pair.substring(0, eq);
                request.fields.put(lastKey, pair.substring(eq + 1));
            }
        }
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename != null) {
                request.uploads.put(filename, bytes);
            } else {
                request.fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void write(StringBuilder sb, Object value) {
        if (value instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                quote(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (value instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object item : (List<?>) value) {
                if (!first) sb.append(',');
                first = false;
                write(sb, item);
            }
            sb.append(']');
        } else {
            quote(sb, String.valueOf(value));
        }
    }

    private static void quote(StringBuilder sb, String text) {
        sb.append('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
