package unnamed

import com.landenex.androidcore.domain.service.BleService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The service's startup work on a plain start: a scan cycle that finds and reconnects the paired devices. */
class StartupLambda(
    private val service: BleService,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (service.scanController.value as BleScanScheduler).scheduleScan()
    }
}
