package unnamed

/** An HTTP failure that the backend's error statuses do not name. */
class HttpException(message: String) : Exception(message)
