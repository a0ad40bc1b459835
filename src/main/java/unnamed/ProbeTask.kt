/*
 * Mode 0 closes WiFi on the glasses. Any other mode stops streaming and then reruns itself as mode
 * 0 inside withTimeoutOrNull, so a slow close yields null instead of a DecodeResult.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class ProbeTask(
    private val wifi: WifiStreamSession,
    private val mode: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (mode) {
            0 -> wifi.device.closeWifi()
            else -> {
                wifi.stopStreaming()
                // Closing WiFi on the glasses gets at most two seconds.
                withTimeoutOrNull(2000L, ProbeTask(wifi, 0))
            }
        }
}
