package app.api;

public final class RequestMethod {
    public static final RequestMethod GET = new RequestMethod("GET");
    public static final RequestMethod POST = new RequestMethod("POST");
    public static final RequestMethod PUT = new RequestMethod("PUT");
    public static final RequestMethod BINARY = new RequestMethod("POST");
    public static final RequestMethod DOWNLOAD = new RequestMethod("GET");
    public static final RequestMethod DEFAULT = POST;
    public static final RequestMethod QUERY = POST;
    public static final RequestMethod FILE = POST;

    public final String method;

    private RequestMethod(String method) {
        this.method = method;
    }
}
