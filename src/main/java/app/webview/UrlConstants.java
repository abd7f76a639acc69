package app.webview;

import app.api.StringDecoder;

public class UrlConstants {

    public static final String PRIMARY_KEY = StringDecoder.decode("");
    public static final String QUINARY_KEY = StringDecoder.decode("");
    public static final String ROOT_KEY = StringDecoder.decode("");
}
