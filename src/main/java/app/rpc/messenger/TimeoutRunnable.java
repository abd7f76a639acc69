package app.rpc.messenger;

import android.util.Log;

import bto.task.RpcCallback;

import java.io.IOException;

public final class TimeoutRunnable implements Runnable {
    public final RpcCallback callback;

    public TimeoutRunnable(RpcCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
