// Stand-in for Play services' BaseGmsClient (sign-in and other Google services, not rebuilt): the connection state that its service connection updates.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public final class GmsClient {
    public final Object stateLock = new Object();
    public final Object brokerLock = new Object();
    public final AtomicInteger connectionCounter = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int connectionState = 1;
    public boolean serviceBindFailed;
    public GmsServiceBrokerProxy serviceBroker;
}
