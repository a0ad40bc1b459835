package unnamed

/** The glasses' capture commands, as the glasses service names the camera's. */
typealias CaptureControls = CameraControl

/** Outcome of a capture command. */
typealias BlockResult = SdkResult<*>

/** [onSuccess] with a Success's value, or [onError] with an ErrorResult's error. */
inline fun <R> foldResult(result: SdkResult<*>, onSuccess: (Any?) -> R, onError: (Any?) -> R): R = when (result) {
    is Success -> onSuccess(result.value)
    is ErrorResult -> onError(result.error)
}
