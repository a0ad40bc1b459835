package unnamed

/** The Opus packets of one stretch of audio, decoded together by [OpusDecoder]. */
class FrameBatch(@JvmField val packets: List<ByteArray>)
