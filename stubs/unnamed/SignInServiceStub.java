// Stand-in for Play services' ISignInService proxy: the remote binder under its interface descriptor.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class SignInServiceStub implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public SignInServiceStub(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
