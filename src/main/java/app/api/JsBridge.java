/*
 * Exposes methods to JavaScript in a BWView page through @JavascriptInterface: phone-number
 * formatting, the stored config as JSON, images as base64 PNG, text read from URIs, and blocking
 * plugin calls. callPlugin runs a SendTask on a new thread, giving it the view's PluginQueue and
 * the request id. It waits on the plugin object, then takes any entry stored under that id. The
 * activity holder supplies the content resolver, and the web view supplies the plugin queue,
 * stream resolution and the finish signal.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.auth.AuthorityUtil;
import app.log.DebugLog;
import app.page.PageFramework;
import app.page.PageWebView;
import app.util3.PhoneUtil;
import bto.webview.BWView;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class JsBridge {
    public PageFramework activityHolder;
    public BWView webView = null;

    public JsBridge(PageFramework activityHolder, PageWebView webView) {
        this.activityHolder = activityHolder;
        // The cast means any PageWebView that is not a BWView fails here with ClassCastException.
        this.webView = (BWView)webView;
    }

    public static String decodeString(Object value) {
        String text = (String) value;
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;
        while (index >= 0)
        {
            // Keys 0x48 and 0x79 alternate from the last character backward.
            chars[index] = (char) (text.charAt(index) ^ 0x48);
            int next = index - 1;
            if (next < 0)
                break;
            chars[next] = (char) (text.charAt(next) ^ 0x79);
            index = next - 1;
        }
        return new String(chars);
    }

    @JavascriptInterface
    public String decodeText(String encodedText) {
        // Returns the argument after PhoneSplitter.formatNumber; no other transformation is done
        // here.
        return PhoneUtil.PhoneSplitter.formatNumber(encodedText);
    }

    @JavascriptInterface
    public String getLoginInfo(){
        // Returns the stored config as JSON text. When there is no config, it returns a fallback
        // string from AuthorityUtil.getPrefix instead.
        JsonObjectWrapper json = ConfigStore.getInstance().getConfig();

        if (json != null) {
            return json.toString();
        }

        return AuthorityUtil.getPrefix("");
    }

    @JavascriptInterface
    public String getImageBase64(String imageUri) {
        // Opens the content URI through the activity's resolver, decodes it to a Bitmap and
        // re-encodes it as PNG, which ignores the quality of 100. It returns null when no bitmap
        // is produced.
        Uri uri = Uri.parse(imageUri);
        InputStream in = null;

        try {
            in = activityHolder.getActivity().getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            DebugLog.logException(e);
        }

        Bitmap bitmap = BitmapFactory.decodeStream(in);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] imageData = baos.toByteArray();

        // The result is a fixed prefix followed by base64 text with default flags (0), which
        // inserts line breaks into long output.
        return new StringBuilder().insert(0, MessageStack.unmask("")).append(Base64.encodeToString(imageData, 0)).toString();
    }

    /**
     * 플러그인 메서드를 호출하고 최대 5초 동안 결과를 기다린다.
     * @param pluginName 플러그인 이름
     * @param method 호출할 메서드
     * @param requestId 요청 ID
     * @param args 인자
     * @return 결과 JSON 문자열, 결과가 없으면 null
     */
    @JavascriptInterface
    public String callPlugin(String pluginName, String method, String requestId, String args) {
        PluginManager mgr = PluginManager.getInstance(webView.getContext());
        PluginQueue sessionCache = webView.getPluginQueue();

        PluginHolder plugin = mgr.findPlugin(pluginName);
        JsonObjectWrapper result = new JsonObjectWrapper();

        if (plugin != null) {
            // Holding the plugin's monitor makes concurrent calls to the same plugin take turns,
            // and it is the monitor that wait needs. The queue is enabled only while waiting. The
            // wait ends after 5000 ms or sooner when another thread notifies on the plugin, and an
            // interrupt is ignored.
            synchronized (plugin) {
                sessionCache.setEnabled(true);

                SendTask task = new SendTask(this, plugin, method, args, sessionCache, requestId, pluginName);
                new Thread(task).start();

                try {
                    plugin.wait(5 * 1000);
                }
                catch (InterruptedException ex) {
                }

                sessionCache.setEnabled(false);
            }
        }

        // Runs even for an unknown plugin. When an entry exists for the request id, the JSON reply
        // holds the plugin name, method, request id, result type and payload; otherwise null is
        // returned.
        ResultHolder resultHolder = sessionCache.takeEntry(requestId);

        if (resultHolder != null) {
            result.put(AuthorityUtil.getPrefix(""), pluginName);
            result.put(MessageStack.unmask(""), method);
            result.put(AuthorityUtil.getPrefix(""), requestId);

            result.put(MessageStack.unmask(""), resultHolder.getType());
            result.put(AuthorityUtil.getPrefix(""), resultHolder.getPayload());

            return result.toString();
        }
        else {
            result.put(MessageStack.unmask(""), pluginName);
            result.put(AuthorityUtil.getPrefix(""), method);
            result.put(MessageStack.unmask(""), requestId);

            return null;
        }
    }

    @JavascriptInterface
    public void reload() {
        // Only calls markFinished on the view.
        webView.markFinished();
    }

    @JavascriptInterface
    public String readText(String uriText) {
        Uri uri = Uri.parse(uriText);
        // Copies the resolved stream in 512-byte chunks, then decodes the bytes with a charset
        // name from MessageStack. A null stream is logged together with the URI, and both that
        // case and any exception return null.
        InputStream in = webView.resolveStream(uri);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[512];

        try {
            if (in != null) {
                int read = 0;

                while ((read = in.read(buf)) > 0) {
                    baos.write(buf, 0, read);
                }

                return baos.toString(MessageStack.unmask(""));
            }
            else {
                DebugLog.error(new StringBuilder().insert(0, AuthorityUtil.getPrefix("")).append(uriText).toString());
            }
        }
        catch (Exception ex) {
            DebugLog.logException(ex);
        }
        finally {
            try { baos.close();} catch (Exception close) {}
        }

        return null;
    }
}
