package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Disconnects every device the gateway still holds, then ends the service's background scope. */
class GatewayShutdownTask(
    private val backgroundScope: CoroutineScope,
    private val gateway: BleGateway,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            gateway.client.disconnectAll()
        } finally {
            backgroundScope.cancel()
        }
    }
}
