/*
 * Binder interface for sending a Message to a remote messenger. MessengerProxy marshals the
 * message into a one-way transaction on a remote IBinder, and DESCRIPTOR and TRANSACTION_SEND hold
 * the same token and code that transaction writes.
 */
package app.rpc.messenger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

interface MessengerInterface extends IInterface {
    void send(@NonNull Message message) throws RemoteException;

    class MessengerProxy implements MessengerInterface {
        private final IBinder remote;

        MessengerProxy(@NonNull IBinder binder) {
            this.remote = binder;
        }

        // One-way transaction carrying the parcelled message.
        @Override
        public void send(@NonNull Message message) throws RemoteException {
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.iid.IMessengerCompat");
            // Writes 1 before the message, the usual AIDL marker for a non-null parcelable
            // argument.
            obtain.writeInt(1);
            message.writeToParcel(obtain, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns
                // without waiting for the receiver.
                this.remote.transact(1, obtain, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                obtain.recycle();
            }
        }

        @Override
        @NonNull
        public IBinder asBinder() {
            return this.remote;
        }
    }

    class MessengerStub extends Binder implements MessengerInterface {

        @Override
        public void send(@NonNull Message message) throws RemoteException {
            throw null;
        }

        @Override
        @NonNull
        public IBinder asBinder() {
            throw null;
        }

        @Override
        public boolean onTransact(int code, @NonNull Parcel data, @Nullable Parcel reply, int flags) throws RemoteException {
            throw null;
        }
    }

    String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";
    int TRANSACTION_SEND = 1;
}
