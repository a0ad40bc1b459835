package unnamed

import java.util.concurrent.CancellationException

internal class DeviceLink(
    private val client: BleClient,
    scope: TaskScope,
) {
    var slot: FrameSlot? = null
    private val writeMode = 1
    private val txCharacteristic = GattCharacteristicRef(
        parseUuid("6e400001-b5a3-f393-e0a9-e50e24dcca9e"),
        parseUuid("6e400002-b5a3-f393-e0a9-e50e24dcca9e"),
    )
    private val rxCharacteristic = GattCharacteristicRef(
        parseUuid("6e400001-b5a3-f393-e0a9-e50e24dcca9e"),
        parseUuid("6e400003-b5a3-f393-e0a9-e50e24dcca9e"),
    )
    private val sendLock = ConnectionMutex()
    private val ackLock = ConnectionMutex()

    val logChannel: StatusFlow = createChannel<LogEntry>(extraBufferCapacity = 64)
    val state: ReadOnlyFlow<LogEntry>
    val connected: ReadOnlyFlow<Boolean>

    init {
        state = logChannel.asStateFlow()

        // Eager start collects client state at once; only DeviceState.Connected maps to true.
        connected = LambdaFlow { client.state.collect { emit(it) } }
            .map { it == DeviceState.Connected }
            .stateInFlow(scope, StartPolicy.Eager)
    }

    suspend fun sendPacket(sourceNode: CacheMap, function: Config, payload: ByteArray): Boolean {
        sendLock.lock()
        try {
            val frame = CompatHelper.buildFrame(sourceNode, function, payload, isAck = false)
            return sendFragmented(frame, "$sourceNode sin espera")
        } finally {
            sendLock.unlock(null)
        }
    }

    suspend fun sendAck(sourceNode: CacheMap, function: Config) {
        // The frame is built before locking, so the lock covers only the fragmented write.
        val frame = CompatHelper.buildFrame(sourceNode, function, ByteArray(0), isAck = true)
        sendLock.lock()
        try {
            sendFragmented(frame, "$sourceNode ACK")
        } finally {
            sendLock.unlock(null)
        }
    }

    suspend fun logInfo(message: String, hex: String?) {
        logChannel.send(LogEntry(LogLevel.Info, message, hex))
    }

    private suspend fun logError(message: String) {
        logChannel.send(LogEntry(LogLevel.Error, message, null))
    }

    suspend fun sendWithRetry(sourceNode: CacheMap, function: Config, payload: ByteArray): SmaBleFrame? {
        ackLock.lock()
        try {
            val frame = CompatHelper.buildFrame(sourceNode, function, payload, isAck = false)

            val maxAttempts = 3
            var attempt = 0
            while (attempt < maxAttempts) {
                // Only retried when the attempt went out; otherwise give up without logging.
                var retry = false
                // The 8-second limit covers both the write and the response wait of one attempt,
                // so three attempts take at most about 24 seconds.
                val result = withTimeoutOrNull(8000L) {
                    retry = sendFragmented(frame, "$sourceNode")
                    if (retry) slot?.awaitResponse(sourceNode, attempt) else null
                }

                if (result != null) return result

                // A failed write, or a timeout during the write, leaves retry false and ends here;
                // a missing slot or an unanswered attempt is retried.
                if (!retry) return null
                attempt++
            }

            // Reached only after three writes that went out without a response.
            logError("$sourceNode sin respuesta tras 3 intentos")
            return null
        } finally {
            ackLock.unlock(null)
        }
    }

    private suspend fun sendFragmented(packet: ByteArray, label: String): Boolean {
        return try {
            val chunkSize = client.negotiateMtu()
            logChannel.send(LogEntry(LogLevel.Tx, "$label — ${packet.size} B (${formatMtu(writeMode)}, util=$chunkSize)", toHexString(packet)))

            // Checked after the log line, so a nonpositive size is still logged, then caught below
            // and returned as false.
            require(chunkSize > 0) { "El tamano de fragmento debe ser positivo" }
            // Example: 50 bytes with chunkSize 20 become chunks of 20, 20 and 10 bytes, written in
            // order.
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
