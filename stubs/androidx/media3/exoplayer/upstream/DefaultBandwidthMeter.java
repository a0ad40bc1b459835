// Stand-in for Media3's DefaultBandwidthMeter: a records the network type that the meter's estimate is for.
package androidx.media3.exoplayer.upstream;

public class DefaultBandwidthMeter {
    public int networkType;

    public static void a(DefaultBandwidthMeter meter, int networkType) {
        meter.networkType = networkType;
    }
}
