package unnamed

/** Outcome of a recorder command: the value it gave, or why it failed. */
sealed interface DeviceResult<out T>

data class DeviceSuccess<out T>(val value: T) : DeviceResult<T>

data class DeviceFailure(val error: Any?) : DeviceResult<Nothing>

inline fun <T, R> DeviceResult<T>.fold(onSuccess: (T) -> R, onFailure: (Any?) -> R): R = when (this) {
    is DeviceSuccess -> onSuccess(value)
    is DeviceFailure -> onFailure(error)
}
