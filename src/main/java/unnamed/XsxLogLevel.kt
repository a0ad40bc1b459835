package unnamed

enum class XsxLogLevel { Tx, Rx, Info, Error }
