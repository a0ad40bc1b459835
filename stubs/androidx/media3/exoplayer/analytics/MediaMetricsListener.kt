// Stand-in for Media3's MediaMetricsListener: its posted reports go to Android's playback metrics session.
package androidx.media3.exoplayer.analytics

import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackSession
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent

/**
 * Media3 builds this listener through create(Context) and keeps its session private; this stub is
 * built from a session that it exposes.
 */
class MediaMetricsListener(@JvmField val playbackSession: PlaybackSession) {
    companion object {
        @JvmStatic
        fun a(listener: MediaMetricsListener, event: PlaybackErrorEvent) = listener.playbackSession.reportPlaybackErrorEvent(event)

        @JvmStatic
        fun b(listener: MediaMetricsListener, metrics: PlaybackMetrics) = listener.playbackSession.reportPlaybackMetrics(metrics)

        @JvmStatic
        fun c(listener: MediaMetricsListener, event: NetworkEvent) = listener.playbackSession.reportNetworkEvent(event)

        @JvmStatic
        fun d(listener: MediaMetricsListener, event: TrackChangeEvent) = listener.playbackSession.reportTrackChangeEvent(event)

        @JvmStatic
        fun e(listener: MediaMetricsListener, event: PlaybackStateEvent) = listener.playbackSession.reportPlaybackStateEvent(event)
    }
}
