/*
 * Client side of a Binder interface: it writes requests headed by the interface token, sends them
 * to a remote binder, and recycles the request parcel after each call.
 */
package app.util2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
	private final IBinder remote;
	private final String descriptor;

	protected RemoteProxy( IBinder _remote, String _descriptor ) {
		remote = _remote;
		descriptor = _descriptor;
	}

	/**
	 * Flag 1 makes the call one-way, so there is no reply parcel and the caller does not wait for
	 * the remote side.
	 */
	protected final void sendOneway( int _code, Parcel _parcel ) throws RemoteException {
		try {
			remote.transact( _code, _parcel, null, 1 );
		} finally {
			_parcel.recycle();
		}
	}

	protected final Parcel newRequestParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken( descriptor );
		return parcel;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	/**
	 * The reply parcel is returned to the caller, who must recycle it. If reading the reply raises
	 * a runtime exception, the reply is recycled before the exception is rethrown.
	 */
	protected final Parcel transactForResult( int _code, Parcel _parcel ) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			remote.transact( _code, _parcel, parcel, 0 );
			parcel.readException();
		} catch (RuntimeException e) {
			parcel.recycle();
			throw e;
		} finally {
			_parcel.recycle();
		}
		return parcel;
	}

	protected final void transactVoid( int _code, Parcel _parcel ) throws RemoteException {
		Parcel parcel = Parcel.obtain();
		try {
			remote.transact( _code, _parcel, parcel, 0 );
			parcel.readException();
		} finally {
			_parcel.recycle();
			parcel.recycle();
		}
	}

}
