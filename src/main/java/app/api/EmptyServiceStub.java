/*
 * Do-nothing implementation of IRemoteService: it has no binder, ignores dispatch and release, and
 * always reports itself inactive, so callers can hold it in place of a real service.
 */
package app.api;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * 디폴트 구현체
 */
public class EmptyServiceStub implements IRemoteService {
    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void dispatch(String handler) throws RemoteException {

    }

    @Override
    public void release() throws RemoteException {

    }

    @Override
    public boolean isActive() throws RemoteException {
        return false;
    }
}
