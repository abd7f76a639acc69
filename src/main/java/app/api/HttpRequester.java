package app.api;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

public final class HttpRequester {

    private static final String BOUNDARY = "----" + Long.toHexString(System.nanoTime());

    public static HttpResponse sendRequest(HttpRequest request, String charsetName, int timeoutSeconds, Class<?> caller) {
        HttpURLConnection conn = null;
        try {
            String charset = charsetOf(charsetName);
            String url = request.label;
            String query = encodeParams(request, charset);
            String method = request.category.method;
            if ("GET".equals(method) && query.length() > 0) {
                url = url + (url.indexOf('?') < 0 ? "?" : "&") + query;
            }

            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeoutSeconds * 1000);
            conn.setReadTimeout(timeoutSeconds * 1000);
            conn.setRequestMethod(method);

            if (!"GET".equals(method)) {
                conn.setDoOutput(true);
                byte[] body;
                if (request.file != null || hasFile(request)) {
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
                    body = encodeMultipart(request, charset);
                } else {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
                    body = query.getBytes(charset);
                }
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }

            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            byte[] bytes = in != null ? readAll(in) : new byte[0];

            if (request.category == RequestMethod.DOWNLOAD) {
                File file = File.createTempFile("download", null);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                return new HttpResponse(request, status, conn.getHeaderFields(), file);
            }
            if (request.category == RequestMethod.BINARY) {
                return new HttpResponse(request, status, conn.getHeaderFields(), bytes);
            }

            String text = new String(bytes, Charset.forName(charset));
            try {
                return new HttpResponse(request, status, conn.getHeaderFields(), new JsonObjectWrapper(text));
            } catch (Exception e) {
                return new HttpResponse(request, status, conn.getHeaderFields(), text);
            }
        } catch (Exception e) {
            Log.w(caller != null ? caller.getSimpleName() : HttpRequester.class.getSimpleName(), e);
            return new HttpResponse(request, HttpResponse.STATUS_BAD_GATEWAY, null);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static String encodeParams(HttpRequest request, String charset) {
        StringBuilder sb = new StringBuilder();
        if (request.payload == null) return "";
        for (String key : request.payload.keySet()) {
            Object value = request.payload.opt(key);
            if (value instanceof File) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(key).append('=').append(value == null ? "" : value.toString());
        }
        return sb.toString();
    }

    private static byte[] encodeMultipart(HttpRequest request, String charset) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (request.payload != null) {
            for (String key : request.payload.keySet()) {
                Object value = request.payload.opt(key);
                if (value instanceof File) continue;
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + key + "\"\r\n\r\n"
                        + java.net.URLDecoder.decode(String.valueOf(value), charset) + "\r\n").getBytes(charset));
            }
        }
        if (request.payload != null) {
            for (String key : request.payload.keySet()) {
                Object value = request.payload.opt(key);
                if (value instanceof File) writeFile(out, key, (File) value, charset);
            }
        }
        if (request.file != null) writeFile(out, "file", request.file, charset);
        out.write(("--" + BOUNDARY + "--\r\n").getBytes(charset));
        return out.toByteArray();
    }

    private static void writeFile(ByteArrayOutputStream out, String name, File file, String charset) throws Exception {
        out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName()
                + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
        try (FileInputStream in = new FileInputStream(file)) {
            out.write(readAll(in));
        }
        out.write("\r\n".getBytes(charset));
    }

    private static boolean hasFile(HttpRequest request) {
        if (request.payload == null) return false;
        for (String key : request.payload.keySet()) {
            if (request.payload.opt(key) instanceof File) return true;
        }
        return false;
    }

    private static String charsetOf(String name) {
        try {
            if (name != null && Charset.isSupported(name)) return name;
        } catch (IllegalArgumentException e) {
        }
        return "UTF-8";
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
