/*
 * Continuation that turns a finished RPC task into its Bundle result or, on failure, into an
 * IOException that fails the chained task.
 */
package app.rpc.messenger;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class BundleResponseParser implements Continuation<Bundle, Object> {

    public static final BundleResponseParser INSTANCE = new BundleResponseParser();

    private BundleResponseParser() {}

    @Override
    public final Object then(Task<Bundle> rpcResponse) throws IOException {
        if (rpcResponse.isSuccessful()) {
            return rpcResponse.getResult();
        } else {
            // Level 3 is Log.DEBUG, so the detail is logged only when debug logging is enabled for
            // the Rpc tag.
            if (Log.isLoggable("Rpc", 3)) {
                String message = String.valueOf(rpcResponse.getException());
                Log.d("Rpc", message.length() != 0 ? "Error making request: ".concat(message) : new String("Error making request: "));
            }
            throw new IOException("SERVICE_NOT_AVAILABLE", rpcResponse.getException());
        }
    }
}
