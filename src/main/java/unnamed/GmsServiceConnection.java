/*
 * Relays Android service binding events to its owning GmsClient as handler messages. A null binder
 * posts what 4, or posts 5 and sets serviceBindFailed when the client's state is 3. A live binder
 * becomes the client's serviceBroker, reusing a GmsServiceBrokerProxy if queryLocalInterface
 * returns one. It then posts what 7 with a ConnectionCallbackMessage and this connection's id. A
 * disconnect clears serviceBroker and posts what 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final int connectionId;
    public final GmsClient owner;

    public GmsServiceConnection(GmsClient owner, int connectionId) {
        this.owner = owner;
        this.connectionId = connectionId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        GmsClient client = this.owner;
        if (service == null) {
            int state;
            synchronized(client.stateLock) {
                state = client.connectionState;
            }

            int what = 4;
            if (state == 3) {
                what = 5;
                client.serviceBindFailed = true;
            }

            Handler handler = client.handler;
            // arg1 is the client's current connectionCounter value rather than this.connectionId,
            // and arg2 is 16.
            handler.sendMessage(handler.obtainMessage(what, client.connectionCounter.get(), 16));
            return;
        }
        // brokerLock guards serviceBroker, which onServiceDisconnected sets back to null under the
        // same lock.
        synchronized(client.brokerLock) {
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            GmsServiceBrokerProxy proxy;
            if (localInterface != null && localInterface instanceof GmsServiceBrokerProxy) {
                proxy = (GmsServiceBrokerProxy) localInterface;
            } else {
                proxy = new GmsServiceBrokerProxy(service);
            }
            this.owner.serviceBroker = proxy;
        }

        GmsClient gmsClient = this.owner;

        int connectionId = this.connectionId;
        ConnectionCallbackMessage connectionCallbackMessage = new ConnectionCallbackMessage(gmsClient, 0, null);

        // arg2 is -1 here, while the disconnect message uses 1.
        gmsClient.handler.sendMessage(gmsClient.handler.obtainMessage(7, connectionId, -1, connectionCallbackMessage));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        GmsClient gmsClient = this.owner;
        synchronized(gmsClient.brokerLock) {
            gmsClient.serviceBroker = null;
        }

        GmsClient gmsClient2 = this.owner;
        int connectionId = this.connectionId;

        gmsClient2.handler
                .sendMessage(gmsClient2
                        .handler
                        .obtainMessage(6, connectionId, 1));
    }
}
