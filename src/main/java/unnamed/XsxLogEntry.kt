package unnamed

/** One line of the Xsx link's debug log: a glasses link's log line. */
typealias XsxLogEntry = LogEntry

typealias XsxLogLevel = LogLevel
