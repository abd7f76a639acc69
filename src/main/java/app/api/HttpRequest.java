/*
 * Holds one outgoing request. It carries a required label, an optional JSON payload, a request
 * method and, for uploads, a file. The response and an integer state start empty and are filled in
 * later through the setters. The class also has two static string helpers that do not touch any
 * request state.
 */
package app.api;

import androidx.annotation.NonNull;

import java.io.File;

public class HttpRequest {

    /**
     * The response, state, synchronous flag and file keep these defaults unless a constructor or
     * setter replaces them.
     */
    public JsonObjectWrapper payload = null;
    public String label = null;
    public JsonObjectWrapper response = null;
    public int state = 0;
    public boolean synchronous = false;
    public RequestMethod category = RequestMethod.DEFAULT;
    public File file = null;

    public HttpRequest(@NonNull String label, JsonObjectWrapper payload, RequestMethod  reqType) {
        this.label = label;
        this.payload = payload;
        this.category = reqType;

        // The label is checked after it is assigned, so a null label throws AppException. The
        // androidx @NonNull annotation is not enforced at runtime.
        if (this.label == null) {
            throw new AppException();
        }
    }

    /**
     * The file constructor always sets the category to FILE and takes no method argument.
     */
    public HttpRequest(@NonNull String label, JsonObjectWrapper payload, File file) {
        this.label = label;
        this.payload = payload;
        this.file = file;
        this.category = RequestMethod.FILE;

        if (this.label == null) {
            throw new AppException();
        }
    }

    /**
     * This is the only constructor that sets synchronous; the other two leave it false.
     */
    public HttpRequest(@NonNull String label, JsonObjectWrapper payload, boolean synchronous, RequestMethod reqType) {
        this.label = label;
        this.payload = payload;
        this.synchronous = synchronous;
        this.category = reqType;

        if (this.label == null) {
            throw new AppException();
        }
    }

    // Walks from the last char backwards, XOR-ing with 1 and 'G' alternately.
    public static String decryptString(Object z) {
        // The argument is cast directly, so passing anything other than a String throws
        // ClassCastException.
        char[] rawChars = ((String)z).toCharArray();

        char[] targetArr = new char[rawChars.length];

        int idx = rawChars.length - 1;

        // Trace for length 4: index 3 gets XOR 1, index 2 gets 'G', index 1 gets 1 and index 0
        // gets 'G'. For length 3, indices 2 and 0 get 1 and index 1 gets 'G'. XOR undoes itself,
        // so running the method twice returns the input. An empty string skips the loop and comes
        // back empty.
        while (idx >= 0) {
            int mx = idx - 1;
            targetArr[idx] = (char) (rawChars[idx] ^ 1);

            // For odd lengths the walk reaches index 0 with mx at -1, and this break stops it from
            // writing to index -1.
            if (mx < 0) {
                break;
            }
            idx = mx - 1;
            targetArr[mx] = (char) (rawChars[mx] ^ 'G');
        }
        return new String(targetArr);
    }

    public int getState() {
        return state;
    }

    public JsonObjectWrapper getResponse() {
        return response;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setResponse(JsonObjectWrapper response) {
        this.response = response;
    }

    /**
     * This helper only casts; it does not transform the string.
     */
    public static String decode(Object value) {
        return (String) value;
    }
}
