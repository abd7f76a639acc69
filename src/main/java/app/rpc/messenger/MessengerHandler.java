/*
 * Handler bound to a given Looper that passes every delivered Message, on that looper's thread, to
 * MessengerCore.processMessage with its owning core.
 */
package app.rpc.messenger;

import android.os.Looper;
import android.os.Message;

import android.os.Handler;

final class MessengerHandler extends Handler {
    final MessengerCore owner;

    MessengerHandler(MessengerCore core, Looper looper) {
        super(looper);
        this.owner = core;
    }

    @Override
    public final void handleMessage(Message message) {
        MessengerCore.processMessage(this.owner, message);
    }
}
