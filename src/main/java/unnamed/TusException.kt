package unnamed

/** A tus answer that breaks the protocol: a missing or unsupported header. */
class TusException(message: String) : RuntimeException(message)
