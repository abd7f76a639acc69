/*
 * Builds a request payload, sends it on a background thread and waits for the reply, then exposes
 * that reply as JSON, raw bytes or a status code. Parameter methods write into the wrapped
 * request's payload and return this for chaining, URL-encoding string values unless told not to.
 * execute starts run on a new thread and blocks on a shared lock until run stores the response and
 * notifies, or until twice the timeout passes. The response is written under that lock and read by
 * the getters afterwards.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.json.JsonObject;
import app.log.DebugLog;
import bto.settings.SettingsFactory;
import app.util3.PhoneUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NetRequest implements Runnable {

    /**
     * Seconds given to the sender and, doubled, the longest execute waits; the default 10 means a
     * wait of up to 20000 ms.
     */
    private int timeoutSeconds;
    private HttpResponse response;
    private HttpRequest request;
    private Class<?> targetClass;
    private final String charset;

    private final Object LOCK = new Object();

    public NetRequest(@NonNull String url, @NonNull File file, Class<?> clazz) {
        charset = ViewUtils.decodeText("");
        this.timeoutSeconds = 10;
        this.response = null;
        this.request = null;
        this.targetClass = null;

        this.targetClass = clazz;

        // This form hands the file to the request; the other forms pass an SSL flag, false unless
        // given, and a method, POST unless given.
        this.request = new HttpRequest(url, new JsonObjectWrapper(), file);
    }

    public NetRequest(@NonNull String url, Class<?> clazz) {
        charset = ViewUtils.decodeText("");
        this.timeoutSeconds = 10;
        this.response = null;
        this.request = null;
        this.targetClass = null;

        this.targetClass = clazz;


        this.request = new HttpRequest(url, new JsonObjectWrapper(), false, RequestMethod.POST);
    }

    public NetRequest(@NonNull String url, RequestMethod method, Class<?> clazz) {
        charset = ViewUtils.decodeText("");
        this.timeoutSeconds = 10;
        this.response = null;
        this.request = null;
        this.targetClass = null;

        this.targetClass = clazz;


        this.request = new HttpRequest(url, new JsonObjectWrapper(), false, method);
    }

    public NetRequest(@NonNull String url, RequestMethod method, boolean ssl, Class<?> clazz) {
        charset = PhoneUtil.xorDecode("");
        this.timeoutSeconds = 10;
        this.response = null;
        this.request = null;
        this.targetClass = null;

        this.targetClass = clazz;


        this.request = new HttpRequest(url, new JsonObjectWrapper(), ssl, method);
    }

    public NetRequest addArrayParam(String key, JsonArray value) {
        this.request.payload.put(key, value);
        return this;
    }

    public NetRequest addFileParam(String key, File value) {
        this.request.payload.put(key, value);
        return this;
    }

    public NetRequest addParam(String key, String value) {
        this.request.payload.put(key, this.encodeValue(value));
        return this;
    }

    /**
     * Both branches write into the same payload; only the encoded branch URL-encodes the value
     * first.
     */
    public NetRequest addParam(String key, String value, boolean encode) {
        JsonObjectWrapper params;
        if (encode) {
            params = this.request.payload;
            value = encodeValue(value);
        } else {
            params = this.request.payload;
        }

        params.put(key, value);
        return this;
    }

    public NetRequest addIntParam(String key, int value) {
        this.request.payload.put(key, value);
        return this;
    }

    public NetRequest addLongParam(String key, long value) {
        this.request.payload.put(key, value);
        return this;
    }

    /**
     * With encode set, the caller's array elements are replaced in place by their encoded form
     * before the array is wrapped as JSON.
     */
    public NetRequest addArrayParam(String key, String[] value, boolean encode) {
        if (encode) {
            for (int i = 0; i < value.length; i++) {
                value[i] = this.encodeValue(value[i]);
            }
        }

        this.request.payload.put(key, new JsonArray(value));
        return this;
    }

    public JsonObject getParams() {
        return SettingsFactory.toJsonMap(this.request.payload);
    }

    public @Nullable
    JsonObjectWrapper getJsonBody() {
        return this.response != null ? this.response.json : null;
    }

    public @Nullable
    byte[] getBytes() {
        if (this.response != null) {
            return this.response.body;
        } else {
            return null;
        }
    }

    public @Nullable
    ByteArrayInputStream getBodyStream() {
        if (this.response != null) {
            return new ByteArrayInputStream(this.response.body);
        } else {
            return null;
        }
    }

    public @Nullable
    JsonObjectWrapper getJsonObject(String key) {
        // A null key returns the whole reply object, and a key the reply lacks gives null.
        if (this.response.json != null) {
            if (key == null) {
                return this.response.json;
            }

            if (this.response.json.has(key)) {
                return this.response.json.optJSONObject(key);
            }
        }

        return null;
    }

    public String getUrl() {
        return this.request.label;
    }

    /**
     * Null or empty values come back as they are, and if the encoding is rejected the value is
     * also returned unencoded.
     */
    public String encodeValue(String value) {
        try {
            if (value != null && value.length() > 0) {
                value = URLEncoder.encode(value, PhoneUtil.xorDecode(""));
            }
        } catch (UnsupportedEncodingException ignored) {
        }

        return value;
    }

    public void setTimeout(int timeout) {
        this.timeoutSeconds = timeout;
    }

    public boolean execute() {
        synchronized (LOCK) {
            // A request without a label, the value getUrl returns, is rejected with AppException2
            // before any thread starts.
            if (this.request.label == null) {
                throw new AppException2(PhoneUtil.xorDecode(""));
            }

            boolean result = false;
            // The new thread's run needs this lock to store its response, so it cannot notify
            // until the wait below releases the lock, and the notification is not lost.
            new Thread(this).start();
            try {
                // run() notifies once the response is in; give up after twice the timeout
                LOCK.wait(this.timeoutSeconds * 2 * 1000L);
                // No response in time, or an interrupted wait, returns false, and so does any
                // status other than 200.
                if (this.response == null) {
                    return false;
                }

                // A 200 reply must also carry what its category needs: DOWNLOAD an existing file,
                // GET, POST and PUT a JSON or text body, BINARY a byte body; any other category
                // fails.
                if (this.response.getStatusCode() == 200) {
                    if (this.request.category == RequestMethod.DOWNLOAD) {
                        if (this.response.file == null || !this.response.file.exists()) {
                            return false;
                        }
                    } else if (this.request.category == RequestMethod.GET || this.request.category == RequestMethod.POST || this.request.category == RequestMethod.PUT) {
                        if (this.response.json == null && this.response.text == null) {
                            return false;
                        }
                    } else if (this.request.category != RequestMethod.BINARY || this.response.body == null) {
                        return false;
                    }

                    return true;
                }
            } catch (InterruptedException ex) {
                DebugLog.logException(ex);
            }

            return result;
        }
    }

    public void run() {
        // Runs on the thread execute starts; the send happens outside the lock so execute can keep
        // waiting, and the result is stored and signalled under it.
        HttpResponse received = HttpRequester.sendRequest(this.request, PhoneUtil.xorDecode(""), this.timeoutSeconds, this.targetClass);
        synchronized (LOCK) {
            this.response = received;
            LOCK.notify();
        }
    }

    public @Nullable JsonObjectWrapper getJson() {
        return this.response != null ? this.response.json : null;
    }

    public int getStatusCode() {
        // Returns 500 when no response has been stored, so callers get a failure code instead of
        // null.
        return this.response != null ? this.response.getStatusCode() : 500;
    }
}
