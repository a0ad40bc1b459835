package unnamed

/** The retry port of a device session. */
class RetryTimer(@JvmField val session: Any)
