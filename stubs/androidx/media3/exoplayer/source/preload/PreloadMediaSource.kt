// Stand-in for Media3's PreloadMediaSource: it keeps the timeline its source was prepared with; nothing is loaded.
package androidx.media3.exoplayer.source.preload

import androidx.media3.common.Timeline

class PreloadMediaSource {
    @JvmField var timeline: Timeline? = null

    companion object {
        @JvmStatic
        fun f(source: PreloadMediaSource, timeline: Timeline) {
            source.timeline = timeline
        }
    }
}
