package unnamed

/** The successful [DecodeResult]; some callers read the value as data. */
data class Success(@JvmField val value: Any?) : DecodeResult {
    val data: Any? get() = value
}
