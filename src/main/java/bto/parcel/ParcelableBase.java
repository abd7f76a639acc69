/*
 * Base for SafeParcelable types that fixes describeContents at 0.
 */
package bto.parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class ParcelableBase implements SafeParcelable
{
	@Override
	public final int describeContents()
	{
		// 0 declares no file descriptors among the contents.
		return 0;
	}
}
