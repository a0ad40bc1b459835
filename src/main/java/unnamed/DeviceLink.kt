/*
 * Runs a framed request and reply exchange over a BLE peripheral. Writes go to one characteristic,
 * split into MTU-sized chunks. Notifications from another characteristic go through a frame
 * parser, and each parsed frame is emitted on incoming and offered to slot, which awaits replies
 * and pushes. sendLock keeps writes from overlapping, while sendWithRetry also holds ackLock
 * across a whole send-and-wait. Writes and write failures are reported as LogEntry values on
 * logChannel.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.FrameCommand as CacheMap
import unnamed.FrameFlag as Config
import unnamed.FrameCommand
import unnamed.FrameFlag
import kotlinx.coroutines.flow.flow as LambdaFlow
import kotlinx.coroutines.flow.SharedFlow as ReadOnlyFlow

class DeviceLink(
    private val client: BlePeripheral,
    scope: TaskScope,
) {
    var slot: FrameSlot? = null
    private val writeMode = 1
    /**
     * Both references share one service UUID and differ only in the characteristic; writes go to
     * this one.
     */
    private val txCharacteristic = GattCharacteristicRef(
        parseUuid("6e400001-b5a3-f393-e0a9-e50e24dcca9e"),
        parseUuid("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
    )
    private val rxCharacteristic = GattCharacteristicRef(
        parseUuid("6e400001-b5a3-f393-e0a9-e50e24dcca9e"),
        parseUuid("6e400003-b5a3-f393-e0a9-e50e24dcca9e"),
    )
    /**
     * Held only while one frame's bytes are written, so chunks of different frames never
     * interleave.
     */
    private val sendLock = ConnectionMutex()
    /**
     * Held by sendWithRetry across send and wait, so only one reply is awaited at a time;
     * sendPacket and sendAck take only sendLock and can still go out meanwhile.
     */
    private val ackLock = ConnectionMutex()

    val logChannel = MutableSharedFlow<LogEntry>(extraBufferCapacity = 64)
    val logFlow get() = logChannel
    val state: ReadOnlyFlow<LogEntry>
    val connected: StateFlow<Boolean>

    /** The frames the device sends, in order; each also goes to [slot]. */
    val incoming: SharedFlow<SmaBleFrame>

    /** What the device told about itself in the handshake. */
    var session: Frame.DeviceInfo? = null

    init {
        state = logChannel.asSharedFlow()

        // Collection starts at once in scope because of Eagerly, and the value stays false until
        // the peripheral reports Connected.
        connected = LambdaFlow { client.state.collect { emit(it) } }
            .map { it == BlePeripheral.State.Connected }
            .stateIn(scope, SharingStarted.Eagerly, false)

        slot = FrameSlot()
        val frames = MutableSharedFlow<SmaBleFrame>(extraBufferCapacity = 64)
        incoming = frames.asSharedFlow()
        // The lambda reads bytes 2 and 3 as a big-endian 16-bit number and adds 6; for example
        // 0x00, 0x0A gives 16.
        val parser = FrameParser(0xAB, 4) { ((it[2].toInt() and 0xff) shl 8 or (it[3].toInt() and 0xff)) + 6 }
        // Undispatched, so the notifications are observed before the first request goes out.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            client.observe(rxCharacteristic).collect { bytes ->
                // Each frame reaches the link's listeners before the request that awaits it resumes, so a
                // reply that ends a request never reaches a listener that subscribes after it.
                FrameProcessor(this@DeviceLink, parser, FlowCollector<Any?> { frame ->
                    frames.emit(frame as SmaBleFrame)
                    slot?.offer(frame as SmaBleFrame)
                }, 7).emit(bytes)
            }
        }
    }

    val peripheral: BlePeripheral get() = client

    /**
     * Asks the glasses to raise their Wi-Fi (IPC_STATE with state 2; 1 closes it) and gives the access point
     * reports they send from then on; fails with [LinkDownException] when the request cannot go out.
     */
    fun observeWifiApReports(): Flow<WifiApInfo> = incoming
        .onSubscription {
            val raise = byteArrayOf(0, 0, 2, 0, 0, 0, 0, 0)
            // Throwing here ends the collector's flow with this exception instead of waiting for
            // reports that will not come.
            if (!sendPacket(FrameCommand.IpcState, FrameFlag.Update, raise)) throw LinkDownException("IPC_STATE no salio")
        }
        .filter { it.key == FrameCommand.WifiAp.code }
        .map { WifiApInfo.parse(it.data) }

    /** The next frame the device sends on its own, not as a reply. */
    suspend fun receiveWithRetry(): SmaBleFrame = slot!!.awaitPush()

    /**
     * Writes one frame without waiting for a reply; false means the write failed and was already
     * logged.
     */
    suspend fun sendPacket(sourceNode: FrameCommand, function: FrameFlag, payload: ByteArray): Boolean {
        sendLock.lock()
        try {
            val frame = CompatHelper.buildFrame(sourceNode, function, payload, false)
            return sendFragmented(frame, "$sourceNode sin espera")
        } finally {
            sendLock.unlock(null)
        }
    }

    /**
     * Unlike requests, the frame is built with an empty payload and true as the last buildFrame
     * argument; the write result is ignored.
     */
    suspend fun sendAck(sourceNode: CacheMap, function: Config) {
        val frame = CompatHelper.buildFrame(sourceNode, function, ByteArray(0), true)
        sendLock.lock()
        try {
            sendFragmented(frame, "$sourceNode ACK")
        } finally {
            sendLock.unlock(null)
        }
    }

    suspend fun logInfo(message: String, payloadPreview: String? = null) {
        logChannel.emit(LogEntry(LogLevel.Info, message, payloadPreview))
    }

    suspend fun logError(message: String) {
        logChannel.emit(LogEntry(LogLevel.Error, message, null))
    }

    suspend fun sendWithRetry(sourceNode: CacheMap, function: Config, payload: ByteArray): SmaBleFrame? {
        ackLock.lock()
        try {
            val frame = CompatHelper.buildFrame(sourceNode, function, payload, false)

            val maxAttempts = 3
            var attempt = 0
            while (attempt < maxAttempts) {
                // Only retried when the attempt went out; otherwise give up without logging.
                var retry = false
                // The 8-second limit covers the wait for sendLock, the write and the wait for a
                // reply; if it runs out before the write succeeds, retry stays false and the
                // method returns null.
                val result = withTimeoutOrNull(8000L) {
                    sendLock.lock()
                    try {
                        retry = sendFragmented(frame, "$sourceNode")
                    } finally {
                        sendLock.unlock(null)
                    }
                    // A null slot also yields null, which the loop treats like a timeout.
                    if (retry) slot?.awaitResponse(sourceNode, attempt) else null
                }

                if (result != null) return result

                if (!retry) return null
                attempt++
            }

            logError("$sourceNode sin respuesta tras 3 intentos")
            return null
        } finally {
            ackLock.unlock(null)
        }
    }

    suspend fun sendFragmented(packet: ByteArray, label: String): Boolean {
        return try {
            // Called on every send; its result is used directly as the chunk size.
            val chunkSize = client.negotiateMtu()
            logChannel.emit(LogEntry(LogLevel.Tx, "$label — ${packet.size} B (${formatMtu(writeMode)}, util=$chunkSize)", HexDump.format(packet)))

            // A non-positive size throws IllegalArgumentException, which the generic catch below
            // turns into a logged false.
            require(chunkSize > 0) { "El tamano de fragmento debe ser positivo" }
            // Example: a 50-byte packet with chunk size 20 becomes chunks of 20, 20 and 10 bytes;
            // a packet that fits is sent uncopied.
            val chunks = if (packet.size <= chunkSize) {
                listOf(packet)
            } else {
                buildList {
                    var start = 0
                    while (start < packet.size) {
                        val end = minOf(start + chunkSize, packet.size)
                        add(packet.copyOfRange(start, end))
                        start = end
                    }
                }
            }

            // If one write throws, the remaining chunks are not sent.
            for (chunk in chunks) {
                client.writeChunk(txCharacteristic, chunk, writeMode)
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("$label NO salio: ${e.message ?: e::class.simpleName}")
            false
        }
    }
}
