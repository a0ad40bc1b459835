package unnamed

import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * The failure of a picked device's association (kind 0): it is logged, the pairing is reset and
 * the view model's error dialog shows it.
 */
class PairingStatusTask(
    private val viewModel: SuspendSink,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        Timber.tag("PairingViewModel").w(error, "Asociacion BLE fallida")
        viewModel.resetPairing()
        viewModel.handleError(error)
    }
}
