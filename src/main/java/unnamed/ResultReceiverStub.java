/*
 * Receives results across a Binder: transaction code 1 unpacks an int and a Bundle and calls send.
 * send posts the delivery to the receiver's handler when it has one, or otherwise calls
 * onReceiveResult directly on the current thread.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements RemoteResultReceiver {
    public static final int DEFAULT_CODE = 0;
    public final CallbackReceiver receiver;

    public ResultReceiverStub(CallbackReceiver callbackReceiver) {
        super();
        this.receiver = callbackReceiver;
        attachInterface(this, RemoteResultReceiver.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void send(int i, Bundle bundle) {
        CallbackReceiver callbackReceiver = this.receiver;
        Handler mHandler = callbackReceiver.mHandler;
        if (mHandler != null) {
            // With a handler, delivery is asynchronous on the handler's thread, and send returns
            // before onReceiveResult runs.
            mHandler.post(new ResultDispatch(callbackReceiver, i, bundle));
        } else {
            callbackReceiver.onReceiveResult(i, bundle);
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        String str = RemoteResultReceiver.DESCRIPTOR;
        // The descriptor is checked only for codes from 1 to 16777215, the range of user
        // transactions.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // INTERFACE_TRANSACTION: report the descriptor.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        }
        // Code 16777215 gets an empty success reply followed by the int 1.
        if (i == 16777215) {
            parcel2.writeNoException();
            parcel2.writeInt(1);
            return true;
        } else if (i != 1) {
            // Any code not handled here goes to the Binder default handling.
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            send(parcel.readInt(), parcel.readTypedObject(Bundle.CREATOR));
            return true;
        }
    }
}
