// Stand-in for Media3's AnalyticsListener: the listener of playback events and the time each event happened.
package androidx.media3.exoplayer.analytics;

public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onAudioSinkError(EventTime eventTime, Exception error) {
    }

    default void onAudioCodecError(EventTime eventTime, Exception error) {
    }

    default void onVideoCodecError(EventTime eventTime, Exception error) {
    }

    default void onDrmSessionManagerError(EventTime eventTime, Exception error) {
    }
}
