package app.rpc.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import bto.parcel.ParcelHelper;

public final class IntentPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        Intent intent = null;
        // Field 1 holds the intent; every other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readFieldHeader(parcel);
            if (ParcelHelper.getFieldId(header) != 1) {
                ParcelHelper.skipField(parcel, header);
            } else {
                intent = ParcelHelper.readParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new IntentResult(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntentResult[i];
    }
}
