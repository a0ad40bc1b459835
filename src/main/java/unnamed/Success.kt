package unnamed

/** Outcome of an operation that worked. */
class Success<T>(val value: T) : SdkResult<T>
