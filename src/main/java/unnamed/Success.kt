package unnamed

/** The successful outcome of an operation or a [DecodeResult]; some callers read the value as data. */
data class Success(@JvmField val value: Any?) : DecodeResult, SdkResult<Nothing> {
    val data: Any? get() = value
}

/** A decode that succeeded, under the name the Xsx session gives it. */
typealias DecodeSuccess = Success
