/*
 * WebViewHost extension that uploads bytes, which may be null, to a URL and takes a settable
 * WebViewCallback.
 */
package app.client.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ByteSender extends WebViewHost
{
    void uploadData(@NonNull String url, @Nullable byte[] data);
    void setWebViewCallback(WebViewCallback callback);
}
