package unnamed

/** Turns a list's loading changes into [onStart] when a load begins and [onEnd] when it ends. */
class LoadingFlag(private val onStart: () -> Unit, private val onEnd: () -> Unit) {
    fun onLoadingChanged(loading: Boolean) = if (loading) onStart() else onEnd()
}
