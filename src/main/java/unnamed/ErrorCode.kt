package unnamed

enum class ErrorCode { Timeout, NotConnected, UnsupportedByModel, MalformedResponse, Unknown }
