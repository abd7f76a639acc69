package app.rpc.messenger;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

final class BinderPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderWrapper[i];
    }
}
