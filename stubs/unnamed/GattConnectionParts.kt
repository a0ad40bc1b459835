// Stand-in for Kable's Android GATT connection internals: its threading, the GATT callback's channels, their responses and the connection's errors.
package unnamed

import android.bluetooth.BluetoothGattService
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel

/** The dispatcher GATT calls run on. */
class Threading(val dispatcher: CoroutineDispatcher)

/** The GATT callback as the connection reads it: discovery requests (by retry count) and the replies to its requests. */
class GattCallback {
    val discoveryRequests = Channel<Int>(Channel.UNLIMITED)
    val onResponse = Channel<GattResponse>(Channel.UNLIMITED)
    val onMtuChanged = Channel<MtuResponse>(Channel.UNLIMITED)
}

/** A reply to a GATT request, with Android's GATT status (0 success). */
open class GattResponse(val status: Int) {
    override fun toString(): String = "${javaClass.simpleName}(status=${GattStatus.describe(status)})"
}

class ServicesDiscoveredResponse(val services: List<BluetoothGattService>, status: Int) : GattResponse(status)

class MtuResponse(val mtu: Int, status: Int) : GattResponse(status)

class GattStatusException(message: String?, cause: Throwable?) : IOException(message, cause)

/** A request cut off by the connection's end: the link is gone. */
fun wrapCancellation(cause: CancellationException): Throwable = IOException("Connection closed", cause)
