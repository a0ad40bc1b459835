// Stand-in for Play services' GmsClient under its minified name: a client of a Play services service by id;
// a wraps the service binder, f is the minimum APK version, i the service interface and j the start action.
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class tm2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final GmsClientSettings clientSettings;
    public final ak7 connectionCallbacks;
    public final ak7 connectionFailedListener;

    public tm2(Context context, Looper looper, int serviceId, GmsClientSettings clientSettings, ak7 connectionCallbacks, ak7 connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    public abstract IInterface a(IBinder binder);

    public abstract int f();

    public abstract String i();

    public abstract String j();
}
