// Stand-in for Media3's ExperimentalBandwidthMeter: a records the network type that the meter's estimate is for.
package androidx.media3.exoplayer.upstream.experimental;

public class ExperimentalBandwidthMeter {
    public int networkType;

    public static void a(ExperimentalBandwidthMeter meter, int networkType) {
        meter.networkType = networkType;
    }
}
