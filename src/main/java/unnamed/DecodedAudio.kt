package unnamed

import kotlin.math.sqrt

/** 16-bit PCM decoded by [OpusDecoder]; [rms] is the level of the whole stretch, worked out once. */
class DecodedAudio(@JvmField val samples: ShortArray, @JvmField val sampleRate: Int, @JvmField val channels: Int) {
    val rms: Lazy<Int> = lazy {
        if (samples.isEmpty()) 0
        else sqrt(samples.sumOf { it.toDouble() * it } / samples.size).toInt()
    }
}
