package unnamed

/** One line of a glasses link's log, with the bytes it is about as hex. */
data class LogEntry(val level: LogLevel, val message: String, val hex: String?)
