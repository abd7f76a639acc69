package app.rpc.messenger;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Parcelable creator that reads a safe-parcel encoded object and wraps the Intent it carries in a
 * CloudMessage.
 */
public final class IntentPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's fields end, and the loop reads field headers
        // until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Field 1 holds the intent; every other field is skipped.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // If field 1 occurs more than once, the last value wins; if it is absent, the
                // CloudMessage gets a null intent.
                intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CloudMessage[i];
    }
}
