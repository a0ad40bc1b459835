// Stand-in for Media3's NetworkTypeObserver: its listener interface, and the network type read from Android's
// connectivity service.
package androidx.media3.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkTypeObserver {
    public int networkType;

    /** Reads the current network type (0 when there is none). */
    @SuppressWarnings("deprecation")
    public static void a(NetworkTypeObserver observer, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        observer.networkType = info == null || !info.isConnected() ? 0 : info.getType() + 1;
    }

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
