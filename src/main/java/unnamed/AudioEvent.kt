package unnamed

/** One audio chunk of an open utterance, with the running packet and byte counts. */
class AudioEvent(val data: ByteArray, val packetCount: Int, val byteCount: Int) : MediaEvent
