// Stands in for Media3's VideoRendererEventListener and its EventDispatcher, whose posted events (i, f, b, k) reach the
// listener.
package androidx.media3.exoplayer.video

import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.CodecParameters

interface VideoRendererEventListener {
    fun onVideoDecoderReleased(decoderName: String) {}

    fun onVideoSizeChanged(videoSize: VideoSize) {}

    fun onVideoCodecError(videoCodecError: Exception) {}

    fun onVideoCodecParametersChanged(codecParameters: CodecParameters) {}

    /**
     * Media3's dispatcher posts each event to a Handler; this stub has none, so i, f, b and k call
     * a non-null listener at once.
     */
    class EventDispatcher(@JvmField val listener: VideoRendererEventListener?) {
        companion object {
            @JvmStatic
            fun i(dispatcher: EventDispatcher, decoderName: String) {
                dispatcher.listener?.onVideoDecoderReleased(decoderName)
            }

            @JvmStatic
            fun f(dispatcher: EventDispatcher, videoSize: VideoSize) {
                dispatcher.listener?.onVideoSizeChanged(videoSize)
            }

            @JvmStatic
            fun b(dispatcher: EventDispatcher, error: Exception) {
                dispatcher.listener?.onVideoCodecError(error)
            }

            @JvmStatic
            fun k(dispatcher: EventDispatcher, codecParameters: CodecParameters) {
                dispatcher.listener?.onVideoCodecParametersChanged(codecParameters)
            }
        }
    }
}
