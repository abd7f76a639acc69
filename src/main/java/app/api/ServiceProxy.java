/*
 * Client-side Binder proxy for IRemoteService. Each call writes the interface token and its
 * arguments into a Parcel, makes a synchronous transact with a fixed code, and rethrows any
 * exception the remote side wrote back. Both parcels are recycled in finally, even when the call
 * throws.
 */
package app.api;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IRemoteService {
    private IBinder remote;

    public ServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    public String getInterfaceDescriptor() {
        return "";
    }

    @Override
    public void release() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getInterfaceDescriptor());
            // The transaction codes are 1 for isActive, 2 for dispatch and 3 for release, and they
            // must match the codes the service handles. Flags 0 make this a blocking two-way call,
            // so the reply is filled before readException runs.
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void dispatch(String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getInterfaceDescriptor());
            data.writeString(str);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isActive() throws RemoteException {
        boolean active = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getInterfaceDescriptor());
            this.remote.transact(1, data, reply, 0);
            reply.readException();
            // Any nonzero int in the reply means active; 0 means inactive.
            if (reply.readInt() != 0) {
                active = true;
            }
            return active;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
