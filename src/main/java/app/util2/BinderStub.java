/*
 * Receiving side of a Binder interface: it registers itself under a descriptor, and subclasses
 * handle incoming transactions by overriding dispatchTransaction.
 */
package app.util2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

	protected BinderStub( final String descriptor ) {
		// Attaching this stub under the descriptor lets a caller in the same process get the stub
		// itself from queryLocalInterface.
		attachInterface( this, descriptor );
	}

	@Override
	public final IBinder asBinder() {
		return this;
	}

	protected boolean dispatchTransaction( int code, Parcel data, Parcel reply, int flags ) throws RemoteException {
		throw null;
	}

	@Override
	public final boolean onTransact( int code, Parcel data, Parcel reply, int flags ) throws RemoteException {
		// Codes above 16777215 go to Binder's own handling first. Lower codes must carry this
		// descriptor's token, or enforceInterface throws.
		if ( code > 16777215 ) return super.onTransact( code, data, reply, flags ) || dispatchTransaction( code, data, reply, flags );
		data.enforceInterface( getInterfaceDescriptor() );
		return dispatchTransaction( code, data, reply, flags );
	}

}
