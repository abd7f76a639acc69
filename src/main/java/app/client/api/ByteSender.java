package app.client.api;

import bto.h.o0;
import bto.h.q0;

public interface ByteSender extends WebViewHost
{
    void uploadData(@o0 String url, @q0 byte[] data);
    void setWebViewCallback(WebViewCallback callback);
}
