package bto.parcel;

public abstract class ParcelableBase implements ParcelableModel
{
	/**
	 * Final, so no subclass can report content flags; always 0.
	 */
	@Override
	public final int describeContents()
	{
		return 0;
	}
}
