/*
 * Parcelable creator that rebuilds a zzd by reading a strong binder from the parcel, and sizes zzd
 * arrays.
 */
package app.rpc.messenger;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zzd;

final class BinderPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new zzd(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzd[i];
    }
}
