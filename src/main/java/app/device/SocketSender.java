package app.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles socket communication and sends event data to the server based on
 * the event type using a background thread.
 */

class SocketSender implements Runnable {

    /**
     * Server host address (production)
     */
    public static final char[] prodHost = {};
    /**
     * Server host address (test)
     */
    private static final char[] testHost = {};
    private static final char[] logPrefix = {};
    private static final char[] lengthLabel = {};
    private static final char[] pendingLabel = {};
    private static final char[] fallbackLabel = {};
    private static final char[] executeErrLabel = {};
    private static final char[] unknownHostLabel = {};
    private static final char[] hostLabel = {};
    private static final char[] notConnectedLabel = {};
    private static final char[] errorLabel = {};
    private static final char[] extraLabel = {};
    private static final char[] dataLabel = {};
    private static final char[] offlineLabel = {};
    private static final char[] runStartLabel = {};
    private static final char[] emptyLabel = {};
    private static final char[] skipLabel = {};
    private static final char[] messageKey = {};
    private static final char[] codeKey = {'\u00b4', '\u00b2'};
    private static final char[] tokenKey = {};
    private static final char[] sendErrLabel = {};
    private static final char[] parseStartLabel = {};
    private static final char[] cachedLabel = {};
    private static final char[] buildStartLabel = {};
    private static final char[] sendLabel = {};
    private static final char[] receiveLabel = {};

    private TrackerClient session;
    private Config request;
    private Config pendingRequest;
    private String certKey;
    private final int bufferSize;
    private final int connectTimeout;
    private final int readTimeout;
    private Handler handler;

    private String pendingMsg;
    private String requestKey;
    private boolean skipNext;

    protected SocketSender(TrackerClient session, int configCode) {
        this.session = null;
        this.request = new Config();
        this.pendingRequest = null;
        this.certKey = "";
        this.bufferSize = 400;
        this.connectTimeout = 4000;
        this.readTimeout = 30000;
        this.pendingMsg = null;
        this.requestKey = null;
        this.skipNext = false;
        this.session = session;
        this.handler = null;
        if (configCode == 1) {
            String storedEntry = LocalStore.readStoredCode();
            if (LocalStore.isValid(storedEntry)) {
                this.skipNext = true;
            } else {
                this.pendingMsg = storedEntry;
                LocalStore.markUsed(storedEntry);
                LocalStore.store(storedEntry);
            }
        }
    }

    protected SocketSender(TrackerClient session, int configCode, String appKey, String gender, String birthday, Handler handler) {
        this.session = null;
        this.request = new Config();
        this.pendingRequest = null;
        this.certKey = "";
        this.bufferSize = 400;
        this.connectTimeout = 4000;
        this.readTimeout = 30000;
        this.pendingMsg = null;
        this.requestKey = null;
        this.skipNext = false;
        this.session = session;
        this.handler = handler;
        this.request.setAppKey(appKey);
        this.request.setUserId(birthday);
        this.request.setTimestamp(DeviceUtils.getTimestamp());
        switch (configCode) {
            case 10:
                if (Config.osUpdateCheck) {
                    this.request.setCode("00");
                    AppLog.debug(StringDecoder.decode(Constants.EXEC_TAG), "*********** isOSUpdateCheck() ::: OS Version = " + Config.getOsVersion(), 1);
                    Config.osUpdateCheck = false;
                    configCode = 0;
                } else {
                    this.request.setCode("10");
                }
                Config.storeRequest(this.request.buildRequest());
                this.request.setStatus(TrackerClient.sequenceId());
                break;
            case 20:
                this.request.setCode("20");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                if (gender != null) {
                    this.request.setExtra(gender);
                    break;
                }
                break;
            case 21:
                this.request.setCode("21");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                break;
            case 22:
                this.request.setCode("22");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                this.request.setExtra(gender);
                break;
            case 23:
                this.request.setCode("23");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                this.request.setExtra(gender);
                break;
            case 30:
                this.request.setCode("30");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                break;
            case 80:
                this.request.setCode("80");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                break;
            case 99:
                this.request.setCode("99");
                this.request.setStatus(TrackerClient.nextPaddedSequence());
                break;
        }
        if (configCode == 20 || configCode == 22 || configCode == 23) {
            this.requestKey = this.request.getRequestKey();
        }
    }

    private String parseResponse(String responseText) {
        String code = null;
        if (responseText.length() < 123) {
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(logPrefix) + responseText, 2);
        } else if (responseText.length() > 122) {
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "" + StringDecoder.decode(lengthLabel) + responseText.length() + ") : " + StringDecoder.decode(receiveLabel) + responseText + "</string>", 1);
            if ("99".equals(responseText.substring(62, 64))) {
                AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "✅  *************CERTKEY************* : 인증키 = " + responseText.substring(146, 152) + "</string>", 1);
                this.certKey = responseText.substring(146, 152);
            }
            String str = "" + StringDecoder.decode(lengthLabel) + responseText.length() + ") : " + StringDecoder.decode(receiveLabel) + responseText + "</string>";
            code = DeviceUtils.parseStatusCode(responseText);
            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("receive_log", str);
            b.putString("receivedString", responseText);
            b.putString("", code);
            msg.setData(b);
            if (this.handler != null) {
                this.handler.sendMessage(msg);
            }
        }
        return code;
    }

    private String readField(JSONObject payload, String key) {
        try {
            return payload.getString(key);
        } catch (Exception e) {
            return null;
        }
    }

    private void fetchAndApply() {
        AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(buildStartLabel), 2);
        JSONObject resolved = sendRequest();
        applyResult(readField(resolved, StringDecoder.decode(codeKey)), readField(resolved, StringDecoder.decode(tokenKey)), readField(resolved, StringDecoder.decode(messageKey)));
    }

    private void applyResult(String status, String token, String message) {
        AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(parseStartLabel), 2);
        if (status == null) {
            return;
        }
        int statusInt = Integer.parseInt(status);
        if ("00".equalsIgnoreCase(status)) {
            Config.osUpdateCheck = false;
            PrefStore.storeValue("00", "00");
        } else if (22 == statusInt) {
            PrefStore.storeValue("22" + token, "22");
        } else if (23 == statusInt) {
            PrefStore.storeValue("23" + token, "");
            PrefStore.storeValue("22" + token, "");
        }
        if ("00".equalsIgnoreCase(status) || 22 == statusInt || 23 == statusInt || 10 == statusInt) {
            String stored = PrefStore.findStoredValue(token);
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(cachedLabel) + stored, 2);
            if (stored != null) {
                this.pendingMsg = stored;
                fetchAndApply();
                return;
            }
        }
        String storedCode = LocalStore.readStoredCode();
        if (storedCode == null) {
            return;
        }
        this.pendingMsg = storedCode;
        LocalStore.store(storedCode);
        fetchAndApply();
    }

    private JSONObject sendRequest() {
        char[] tempMsg;
        JSONObject resultJson = new JSONObject();
        BufferedReader in = null;
        PrintWriter writer = null;
        Socket socket = null;
        boolean success = true;
        try {
            String payload = this.pendingMsg;
            if (payload != null) {
                this.pendingMsg = null;
            } else if (this.pendingRequest == null) {
                payload = this.request.getRequestKey();
            } else {
                payload = this.pendingRequest.getRequestKey();
                this.pendingRequest = null;
            }
            if (this.skipNext) {
                this.skipNext = false;
                return null;
            }
            int port = Integer.parseInt(Config.getPort());
            String host = Config.isTestMode() ? StringDecoder.decodeHost(testHost) : StringDecoder.decodeHost(prodHost);
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "" + StringDecoder.decode(hostLabel) + " : " + host, 2);
            socket = new Socket();
            socket.connect(new InetSocketAddress(host, port), this.connectTimeout);
            socket.setSoTimeout(this.readTimeout);
            socket.setSendBufferSize(bufferSize);
            socket.setReceiveBufferSize(bufferSize);
            socket.setSoLinger(true, 0);
            socket.setKeepAlive(true);
            InetAddress ia = socket.getInetAddress();
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "yttest sendSAMData() ::: InetAddress : " + Arrays.toString(ia.getAddress()), 2);
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "yttest sendSAMData() ::: InetAddress : " + ia.getHostName(), 2);
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "yttest sendSAMData() ::: InetAddress : " + ia.getHostAddress(), 2);
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "yttest sendSAMData() ::: InetAddress : " + ia, 2);
            if (!socket.isConnected()) {
                AppLog.error(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(notConnectedLabel) + host, 2);
                resultJson.put("", StringDecoder.decode(errorLabel));
                socket.close();
                // closed once more; failures are ignored
                try {
                    socket.close();
                } catch (Throwable ignored) {
                }
                return resultJson;
            } else {
                tempMsg = new char[payload.length()];
                payload.getChars(0, payload.length(), tempMsg, 0);
                AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(Constants.SEND_TAG) + " " + StringDecoder.decode(sendLabel) + payload + "</string>", 1);
                AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "[] msg Size: " + payload.length(), 2);
                AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "is socket connected :: " + socket.isConnected() + " :: 000", 2);
                writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(socket.getOutputStream())), true);
                writer.write(tempMsg);
                writer.flush();
                AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "is socket connected :: " + socket.isConnected() + " :: 00", 2);
                in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                StringBuilder buffer = new StringBuilder();
                while (true) {
                    String line = in.readLine();
                    if (line == null) {
                        break;
                    }
                    buffer.append(line);
                }
                in.close();
                resultJson.put("", parseResponse(buffer.toString()));
                try {
                    writer.flush();
                    writer.close();
                    in.close();
                    socket.close();
                } catch (Throwable closeError) {
                    return null;
                }
            }
        } catch (UnknownHostException ue) {
            success = false;
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(unknownHostLabel) + ue.toString(), 2);
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
                if (in != null) {
                    in.close();
                }
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable ignored) {
                // failures while closing are ignored
            }
        } catch (IOException ie) {
            success = false;
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "2[] IOException : " + ie.toString(), 2);
            ie.printStackTrace();
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
                if (in != null) {
                    in.close();
                }
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable ignored) {
                // failures while closing are ignored
            }
        } catch (Exception e) {
            success = false;
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), "3" + ("[] Exception : " + e.toString()), 1);
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
                if (in != null) {
                    in.close();
                }
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable ignored) {
                // failures while closing are ignored
            }
        } catch (Throwable th) {
            try {
                if (writer != null) {
                    writer.flush();
                    writer.close();
                }
                if (in != null) {
                    in.close();
                }
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable ignored) {
                // failures while closing are ignored
            }
            throw th;
        }
        if (!success) {
            return null;
        }
        String seg = DeviceUtils.extractSegmentC("");
        AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(extraLabel) + seg, 2);
        if (seg != null && seg.length() > 0) {
            try {
                resultJson.put("", seg);
            } catch (JSONException je) {
                return null;
            }
        }
        String segB = DeviceUtils.extractSegmentB("");
        AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(dataLabel) + "(" + segB + ")", 2);
        if (!"   ".equalsIgnoreCase(segB) && segB != null) {
            try {
                resultJson.put(StringDecoder.decode(messageKey), segB);
            } catch (JSONException je) {
                return null;
            }
        }
        return resultJson;
    }

    private boolean isCachedSession() {
        String key = this.requestKey;
        if (key == null || key.length() < 2) {
            return false;
        }
        String prefix = key.substring(0, 2);
        return (prefix.equalsIgnoreCase("00") || prefix.equalsIgnoreCase("10") || prefix.equalsIgnoreCase("22") || prefix.equalsIgnoreCase("23")) && this.requestKey.equalsIgnoreCase(PrefKeys.LAST_REQUEST_KEY);
    }

    protected void execute(boolean isAttach) {
        ExecutorService executor = null;
        try {
            executor = Executors.newSingleThreadExecutor();
            if (isAttach) {
                Future<?> future = executor.submit(this);
                if (!future.isDone()) {
                    try {
                        future.get(2000, TimeUnit.MILLISECONDS);
                    } catch (Throwable e) {
                        AppLog.debug(StringDecoder.decode(Constants.EXEC_TAG), "execute : Exception : " + e.getMessage(), 2);
                    }
                }
            } else {
                executor.execute(this);
            }
        } catch (Throwable t) {
            AppLog.debugWithCause(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(executeErrLabel), 2, t);
        } finally {
            try {
                executor.shutdown();
            } catch (Throwable e) {
                AppLog.debug(StringDecoder.decode(Constants.EXEC_TAG), "execute : Exception : " + e.getMessage(), 2);
            }
        }
    }

    public String getCertKey() {
        return this.certKey;
    }

    public void setCertKey(String key) {
        this.certKey = key;
    }

    @Override // java.lang.Runnable
    public void run() {
        AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(runStartLabel), 2);
        try {
            if (!DeviceUtils.hasAllowedNetwork(TrackerClient.getContext())) {
                AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(offlineLabel), 2);
                return;
            }
            if (this.pendingRequest != null || this.pendingMsg != null || this.request.isValid()) {
                JSONObject resultJson = null;
                String status = null;
                String token = null;
                String message = null;
                if (isCachedSession()) {
                    AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(skipLabel), 2);
                } else {
                    PrefKeys.LAST_REQUEST_KEY = this.requestKey;
                    resultJson = sendRequest();
                    status = readField(resultJson, StringDecoder.decode(codeKey));
                    token = readField(resultJson, StringDecoder.decode(tokenKey));
                    message = readField(resultJson, StringDecoder.decode(messageKey));
                }
                if (this.handler != null && status != null) {
                    try {
                        Message out = new Message();
                        out.what = 9999;
                        out.obj = status;
                        this.handler.sendMessage(out);
                    } catch (Throwable th) {
                        AppLog.debugWithCause(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(sendErrLabel), 1, th);
                    }
                }
                applyResult(status, token, message);
                return;
            }
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), StringDecoder.decode(emptyLabel), 2);
        } catch (Exception e) {
            AppLog.debug(StringDecoder.decode(Constants.LOG_TAG), ">> err : run exception", 2);
        } catch (Throwable t) {
            AppLog.debugWithCause(StringDecoder.decode(Constants.LOG_TAG), ">> err : run err", 1, t);
        }
    }
}
