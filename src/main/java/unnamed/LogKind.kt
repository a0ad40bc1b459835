package unnamed

/** The kind of a link log line as the frame parsers name it. */
typealias LogKind = LogLevel
