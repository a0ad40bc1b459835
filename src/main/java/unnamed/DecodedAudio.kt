package unnamed

import kotlin.math.sqrt

/** 16-bit PCM decoded from a [FrameBatch], with its root-mean-square level worked out on first use. */
class DecodedAudio(
    @JvmField val pcm: ShortArray,
    @JvmField val sampleRate: Int,
    @JvmField val channels: Int,
) {
    val rms: Lazy<Int> = lazy {
        if (pcm.isEmpty()) {
            0
        } else {
            var sum = 0.0
            for (sample in pcm) sum += sample.toDouble() * sample
            sqrt(sum / pcm.size).toInt()
        }
    }
}
