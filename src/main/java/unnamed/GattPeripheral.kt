/*
 * Owns one GATT connection and runs requests on it one at a time under a mutex. Each request is
 * sent on the threading dispatcher, the matching callback channel is awaited, and a nonzero status
 * raises GattStatusException. The connection's lifetime is the parent job: closing the GATT handle
 * is tied to that job's completion, and cancelling the connection scope triggers a disconnect.
 * Service discovery requests from the callback's channel are handled in a supervised child scope,
 * and their results are published to servicesState.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class GattPeripheral(
    parentContext: CoroutineContext,
    val bluetoothGatt: BluetoothGatt,
    val threading: Threading,
    val callback: GattCallback,
    val servicesState: MutableStateFlow<List<CoroutineErrors>?>,
    val disconnectTimeout: Duration,
    logger: LogSettings,
) {
    val job: Job
    val connectionScope: CoroutineScope
    val taskScope: CoroutineScope
    val connectionLogger: TaggedLogger
    val dispatcher: CoroutineContext
    val mutex: Mutex

    init {
        val name = "Kable/Connection/${bluetoothGatt.device}"
        val parentJob = parentContext.job
        parentJob.invokeOnCompletion(::close)
        // The connection scope reuses the parent job rather than a child, so cancelling
        // connectionScope cancels the parent and leads to close.
        job = parentJob
        connectionScope = CoroutineScope(parentContext + job + CoroutineName(name))
        val connectionContext = connectionScope.coroutineContext
        // The SupervisorJob is a child of the connection job, so cancelling the connection cancels
        // the tasks, but a failing task does not cancel the connection.
        taskScope = CoroutineScope(
            connectionContext + SupervisorJob(connectionContext.job) + CoroutineName("$name/Tasks"),
        )
        connectionLogger = TaggedLogger(logger, "Kable/Connection", bluetoothGatt.device.toString())
        require(disconnectTimeout > Duration.ZERO) { "Disconnect timeout must be >0, was $disconnectTimeout" }

        // Runs the disconnect once the connection scope is cancelled.
        val disconnectAction: suspend () -> Unit = ::disconnect
        // ATOMIC start means this coroutine runs to its try block even if the scope is cancelled
        // at once, so the finally block always gets to disconnect.
        connectionScope.launch(start = CoroutineStart.ATOMIC) {
            try {
                awaitCancellation()
            } finally {
                // NonCancellable lets the suspending disconnect finish even though this coroutine
                // is already cancelled.
                withContext(NonCancellable) {
                    disconnectAction()
                }
            }
        }

        // onEach handles each received retry count in turn, so discovery runs never overlap.
        callback.discoveryRequests.receiveAsFlow()
            .onEach(::discoverServices)
            .launchIn(taskScope)

        taskScope.launch {
            awaitCancellation()
        }

        // Includes the connection's job, so a GATT call made under this context is cancelled when
        // the connection ends, even if the caller is still active.
        dispatcher = connectionContext + threading.dispatcher
        mutex = Mutex()
    }

    /**
     * Retries up to retries times while discovery returns no services and publishes the first
     * non-empty list. For example, with retries 3, two empty results log "1 of 3" and "2 of 3",
     * and a third result of 4 services is published. If every attempt is empty, or retries is zero
     * or less, an empty list is published.
     */
    suspend fun discoverServices(retries: Int) {
        val settings = connectionLogger.logging
        if (settings.level == 2 || settings.level == 3) {
            val entry = PeripheralLogMessage(settings, connectionLogger.identifier)
            entry.message = "Discovering services"
            entry.log()
        }
        // A failed send or a nonzero status throws out of this loop, and servicesState is left as
        // it was.
        repeat(retries) { attempt ->
            val response = execute(ServicesDiscoveredResponse::class) { gatt ->
                gatt.discoverServices()
            } as ServicesDiscoveredResponse
            val services = response.services.map { bluetoothGattService: BluetoothGattService ->
                CoroutineErrors(bluetoothGattService)
            }
            if (services.isEmpty()) {
                val entry = PeripheralLogMessage(connectionLogger.logging, connectionLogger.identifier)
                entry.message = "Empty services"
                entry.detail("attempt", "${attempt + 1} of $retries")
                entry.log()
            } else {
                val currentSettings = connectionLogger.logging
                if (currentSettings.level == 2 || currentSettings.level == 3) {
                    val entry = PeripheralLogMessage(currentSettings, connectionLogger.identifier)
                    entry.message = "Discovered ${services.size} services"
                    entry.log()
                }
                servicesState.value = services
                return
            }
        }
        servicesState.value = emptyList()
    }

    suspend fun execute(type: KClass<out GattResponse>, action: (BluetoothGatt) -> Boolean): GattResponse {
        // Sending and awaiting happen under one lock, so each response taken from onResponse
        // belongs to the request that was just sent.
        val response = mutex.withLock {
            var sent = false
            try {
                withContext(dispatcher) {
                    sent = action(bluetoothGatt)
                    if (!sent) throw IllegalStateException("GATT request was not sent")
                }
            } catch (e: CancellationException) {
                // A request that already went out still gets its response consumed.
                if (sent) {
                    // If the request already went out, the pending response is consumed here so
                    // the next request does not receive it. UNDISPATCHED starts receiving before
                    // the lock is released.
                    connectionScope.launch(start = CoroutineStart.UNDISPATCHED) {
                        callback.onResponse.receive()
                    }
                }
                // Rethrows unchanged if the caller itself was cancelled. Only cancellation that
                // came from the connection's job is passed to wrapCancellation.
                coroutineContext.ensureActive()
                throw wrapCancellation(e)
            }
            try {
                // The wait runs in connectionScope, so it ends when the connection ends. If the
                // caller is cancelled, the receive keeps running and still consumes the response.
                connectionScope.async { callback.onResponse.receive() }.await()
            } catch (e: CancellationException) {
                coroutineContext.ensureActive()
                throw wrapCancellation(e)
            }
        }
        // Status 0 counts as success. Any other status throws with the response's text.
        if (response.status != 0) {
            throw GattStatusException(response.toString(), null)
        }
        return response
    }

    suspend fun requestMtu(mtu: Int): Int {
        // Follows the same send-then-await pattern as execute, but waits on the onMtuChanged
        // channel and returns the mtu carried by the response.
        val response = mutex.withLock {
            try {
                withContext(dispatcher) {
                    if (!bluetoothGatt.requestMtu(mtu)) throw IllegalStateException("MTU request was not sent")
                }
            } catch (e: CancellationException) {
                coroutineContext.ensureActive()
                throw wrapCancellation(e)
            }
            try {
                connectionScope.async { callback.onMtuChanged.receive() }.await()
            } catch (e: CancellationException) {
                coroutineContext.ensureActive()
                throw wrapCancellation(e)
            }
        }
        if (response.status != 0) {
            throw GattStatusException(response.toString(), null)
        }
        return response.mtu
    }

    /** Runs once the connection's job ends, for any [cause]: the GATT handle is released. */
    fun close(cause: Throwable?) {
        bluetoothGatt.close()
    }

    /** Asks the peripheral to drop the link; called as the connection scope is cancelled. */
    suspend fun disconnect() {
        // Uses the plain threading dispatcher rather than the connection-bound one, because the
        // connection's job is already cancelled when this runs.
        withContext(threading.dispatcher) {
            bluetoothGatt.disconnect()
        }
    }
}
