package unnamed

/** A reference to [LoadingFlag.onLoadingChanged] on [receiver], as a flow's collector takes it. */
class LoadingChangedReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (receiver as LoadingFlag).onLoadingChanged(value as Boolean)
    }
}
