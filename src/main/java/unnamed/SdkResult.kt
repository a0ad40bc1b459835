package unnamed

/** Outcome of an operation on a device: Success or ErrorResult. */
sealed interface SdkResult<out T> {
    // The names the SmaBle3 handoff gives the two outcomes.
    typealias Success = unnamed.Success
    typealias Error = ErrorResult
    typealias ErrorResult = unnamed.ErrorResult
}

/** An outcome of the Wi-Fi Direct handoff. */
typealias SourceResult = SdkResult<Any?>
