/*
 * Holds one HTTP reply: the status code, the header map, the request that produced it, and a
 * payload. Each payload-taking constructor fills exactly one of json, file, body or text and
 * leaves the others null, so a reader must know which form was stored; the three-argument
 * constructor fills none. The static helpers pull a JSON object out of the first reply in an array
 * and unmask text strings.
 */
package app.api;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HttpResponse
{
    /**
     * These constants are also compared against raw result codes handed to DataCallback and
     * ResultCallback handlers, not only HTTP replies.
     */
    public static final int STATUS_BAD_GATEWAY = 502;

    public static final int STATUS_NOT_FOUND = 404;

    public static final int STATUS_OK = 200;

    public static final int STATUS_SERVER_ERROR = 500;

    public int statusCode = 0;

    public Map<String, List<String>> headers = null;
    
    public HttpRequest request = null;

    public JsonObjectWrapper json = null;
    
    public File file = null;
    
    public byte[] body = null;
    
    public String text = null;
    
    /**
     * Returns null for a null or empty array; otherwise only the first reply is looked at, and its
     * optJson gives null when it carries no JSON or lacks the key.
     */
    public static JsonObjectWrapper firstJson(HttpResponse[] responses, String key)
    {
        if (responses == null) return null;
        if (responses.length <= 0) return null;
        return responses[0].optJson(key);
    }
    
    // Undoes the alternating XOR mask (0x28 / 0x66) applied from the end of the string.
    public static String decodeText(Object obj)
    {
        // The argument is cast straight to String, so a non-String object throws
        // ClassCastException and null fails on length().
        String text = (String) obj;
        char c;
        int len = text.length();
        char[] outs = new char[len];
        // The index drops twice per pass, so from the end the positions alternate between the two
        // masks. For length 3: index 2 gets 40, index 1 gets 0x66, index 0 gets 40, and the break
        // ends the loop because that last character has no partner.
        for (int a = len - 1; a >= 0; a--) {
            c = text.charAt(a);
            outs[a--] = (char) (c ^ 40);
            if (a < 0) break;
            c = text.charAt(a);
            outs[a] = (char) (c ^ 0x66);
        }
        return new String(outs);
    }
    
    public HttpResponse(HttpRequest request, int statusCode, Map<String, List<String>> headers)
    {
        this.request = request;
        this.statusCode = statusCode;
        this.headers = headers;
    }
    
    public HttpResponse(HttpRequest request, int statusCode, Map<String, List<String>> headers, byte[] body)
    {
        this.request = request;
        this.body = body;
        this.statusCode = statusCode;
        this.headers = headers;
    }
    
    public HttpResponse(HttpRequest request, int statusCode, Map<String, List<String>> headers, String text)
    {
        this.request = request;
        this.text = text;
        this.statusCode = statusCode;
        this.headers = headers;
    }

    public HttpResponse(HttpRequest request, int statusCode, Map<String, List<String>> headers, JsonObjectWrapper json)
    {
        this.request = request;
        this.json = json;
        this.statusCode = statusCode;
        this.headers = headers;
    }
    
    public HttpResponse(HttpRequest request, int statusCode, Map<String, List<String>> headers, File file)
    {
        this.request = request;
        this.file = file;
        this.statusCode = statusCode;
        this.headers = headers;
    }
    
    public int getStatusCode()
    {
        return statusCode;
    }

    public HttpRequest getRequest()
    {
        return request;
    }
    
    public JsonObjectWrapper getJson()
    {
        return json;
    }

    /**
     * Returns null when no JSON payload was stored; otherwise delegates to the wrapper's
     * optJSONObject for the key.
     */
    public JsonObjectWrapper optJson(String key)
    {
        return (json == null)? null : json.optJSONObject(key);
    }
}
