/*
 * Forwards network-type changes from Media3's NetworkTypeObserver to a bandwidth meter. kind picks
 * the meter: 0 casts target to DefaultBandwidthMeter, and any other value casts it to
 * ExperimentalBandwidthMeter.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeListener implements NetworkTypeObserver.Listener {
    public final int kind;
    /**
     * Must be the meter type that kind selects, or the cast in onNetworkTypeChanged throws
     * ClassCastException.
     */
    public final Object target;

    public NetworkTypeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int networkType) {
        switch (this.kind) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) this.target, networkType);
                break;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) this.target, networkType);
                break;
        }
    }
}
