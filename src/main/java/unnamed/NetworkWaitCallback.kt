package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CompletableDeferred

/** Completes [pending] with the glasses' network once the system has joined it, or fails when it cannot. */
class NetworkWaitCallback(private val pending: CompletableDeferred<Network>, private val credentials: LinkCredentials) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        pending.complete(network)
    }

    override fun onUnavailable() {
        pending.completeExceptionally(IllegalStateException("No se pudo unir a ${credentials.ssid}"))
    }
}
