package unnamed

/** A tus request that the server answered with an error status that no other failure explains. */
class HttpFailure(val statusCode: Int) : Exception("HTTP $statusCode")
