// Stand-in for WorkManager's constraint controller interface, its WorkSpec (the constraints a work item holds), and the
// network request's callback flow (CutCallback kind 5): whether a network that meets the request is available; kind 12
// is runBlocking's bridge.
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** ConstraintController: the constraint's state as a flow, and whether a work item is held back by it. */
interface ConstraintChecker {
    fun createFlow(constraints: NetworkConstraints): Flow<*>

    fun hasNetworkRequest(payload: WorkSpec): Boolean

    fun isCurrentlyConstrained(payload: WorkSpec): Boolean
}

/** WorkSpec: one work item's id, its constraints, the generation it is enqueued under and its request. */
class WorkSpec(
    @JvmField val constraints: NetworkConstraints,
    @JvmField val id: String = "",
    @JvmField val generation: Int = 0,
    @JvmField val request: androidx.work.WorkRequest? = null
)

/**
 * Kind 5: sends true while a network meeting [first]'s request is available, false once it is lost. Kind 12 is
 * runBlocking's bridge: it runs the suspend block [second] and sets its outcome on the deferred [first].
 */
class CutCallback(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: CoroutineScope) {
        if (kind == 12) {
            (first as DeferredResult).complete(runCatching { (second as suspend (CoroutineScope) -> Any?)(receiver) })
            return
        }
        val scope = receiver as ProducerScope<Any?>
        val constraints = first as NetworkConstraints
        val manager = (second as NetworkConstraintController).connectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                scope.trySend(true)
            }

            override fun onLost(network: Network) {
                scope.trySend(false)
            }
        }
        manager.registerNetworkCallback(constraints.getNetworkRequest()!!, callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
