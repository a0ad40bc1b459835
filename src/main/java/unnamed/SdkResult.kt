package unnamed

/** Outcome of an operation on a device: Success or ErrorResult. */
sealed interface SdkResult<out T>
