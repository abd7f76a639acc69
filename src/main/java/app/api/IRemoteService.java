/*
 * Binder interface for sending strings to a remote service, checking whether it is active, and
 * releasing it.
 */
package app.api;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    void dispatch(String input) throws RemoteException;

    boolean isActive() throws RemoteException;

    void release() throws RemoteException;
}
