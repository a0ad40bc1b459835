// Stand-in for Media3's NetworkTypeObserver: only its listener interface is named.
package androidx.media3.common.util;

public final class NetworkTypeObserver {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
