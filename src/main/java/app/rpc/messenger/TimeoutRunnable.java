/*
 * Runnable that fails a pending task with an IOException reading TIMEOUT. trySetException returns
 * false if the task already finished, so the warning is logged only when the timeout actually
 * completes the task.
 */
package app.rpc.messenger;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource<?> callback;

    public TimeoutRunnable(TaskCompletionSource<?> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
