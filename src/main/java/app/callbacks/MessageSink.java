/*
 * Callback that receives one text message, which must not be null.
 */
package app.callbacks;

import androidx.annotation.NonNull;

public interface MessageSink {
    void accept(@NonNull String message);
}
