package unnamed

/** Opus packets from the glasses' microphone, in order, to be decoded together. */
class FrameBatch(@JvmField val packets: List<ByteArray>)
