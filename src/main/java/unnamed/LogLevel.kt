package unnamed

/** Kind of a line in a glasses link's log. */
enum class LogLevel { Tx, Rx, Info, Error }
