// Stand-in for Media3's DefaultAnalyticsCollector: its error events, each handed to a listener's callback.
package androidx.media3.exoplayer.analytics;

public final class DefaultAnalyticsCollector {
    public static void C(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioSinkError(eventTime, error);
    }

    public static void d0(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    public static void p0(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onVideoCodecError(eventTime, error);
    }

    public static void b(AnalyticsListener.EventTime eventTime, Exception error, AnalyticsListener listener) {
        listener.onDrmSessionManagerError(eventTime, error);
    }
}
