package unnamed

/** One line of the Xsx link's debug log. */
data class XsxLogEntry(val level: XsxLogLevel, val message: String, val detail: String?)
