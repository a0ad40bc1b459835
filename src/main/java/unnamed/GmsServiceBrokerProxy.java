/*
 * Client-side binder proxy for the IGmsServiceBroker interface. getService writes the interface
 * token, the callbacks binder and the request into a parcel, makes a synchronous transaction on
 * the remote binder, and surfaces any exception the remote side reports.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(final IBinder remote) {
        this.remote = remote;
    }

    public final void getService(final GmsCallbacks callbacks, final ServiceRequestParcel request) {
        try {
            final Parcel data = Parcel.obtain();
            final Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.writeStrongBinder(callbacks);
                data.writeInt(1);
                ParcelWriter.write(request, data, 0);
                this.remote.transact(46, data, reply, 0);
                // readException rethrows an exception the remote side wrote into the reply, so
                // remote failures reach the caller of getService.
                reply.readException();
            } finally {
                // Both parcels are recycled on every path, including when transact or
                // readException throws.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones such as RemoteException included, is rethrown as is
            // through the generic cast below rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /* Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
