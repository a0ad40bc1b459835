package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class DeviceSession(
    private val peripheral: BlePeripheral,
    scope: CoroutineScope
) {
    /** The session over a [BleClient]'s peripheral, as the Xsx glasses' link makes it. */
    constructor(client: BleClient, scope: CoroutineScope) : this(client.peripheral, scope)


    /**
     * With no collector attached, emit returns at once and the entry is dropped. Up to 64 entries
     * are buffered for slow collectors before emit suspends.
     */
    private val logs = MutableSharedFlow<XsxLogEntry>(extraBufferCapacity = 64)

    /** Log de la conversación BLE (TX/RX) crudo, para el panel de "Debug log" de la UI. */
    val logFlow: MutableSharedFlow<XsxLogEntry> = logs

    /**
     * Características BLE del mismo servicio, distinto canal:
     *  - 0801: por acá salen los frames.
     *  - 0802 = NOTIFY: por acá vuelven las respuestas y eventos del device.
     */
    private val writeCharacteristic = CharacteristicRef(
        serviceUuid = parseUuid("00000800-3c17-d293-8e48-14fe2e4da212"),
        uuid = parseUuid("00000801-3c17-d293-8e48-14fe2e4da212"),
    )
    private val notifyCharacteristic = CharacteristicRef(
        serviceUuid = parseUuid("00000800-3c17-d293-8e48-14fe2e4da212"),
        uuid = parseUuid("00000802-3c17-d293-8e48-14fe2e4da212"),
    )

    /** Secuencia saliente (mod 256). */
    private var sequence = 0

    /** Info del device. Queda null hasta la primera respuesta a QueryInfo. */
    var deviceInfo: XsxInfo? = null

    /** Tipo de escritura que se pasa al periférico en cada trozo. */
    private val writeType = 2

    private val commandLock = Mutex()
    private val retryLock = Mutex()

    /** Respuestas que llegan por 0802, compartidas por todos los que esperan una. */
    val responses: SharedFlow<XsxResponse> = flow {
        // Collection starts eagerly at construction. There is no replay, so only collectors
        // already waiting see a reply. Frames the parser rejects (null) are skipped.
        peripheral.observe(notifyCharacteristic).collect { bytes ->
            ResponseFrameParser.parse(bytes)?.let { emit(it) }
        }
    }.onEach { response ->
        logs.emit(
            XsxLogEntry(
                XsxLogLevel.Rx,
                "${response.command} · seq ${response.sequence} · ${response.payload.size} B",
                response.payload.toHexString(),
            ),
        )
    }.shareIn(scope, SharingStarted.Eagerly)

    /**
     * Probe a alto nivel: syncMTU, después QueryInfo y, si hay [wallClock], la hora.
     * Devuelve true si contestó al menos uno de los dos primeros comandos.
     */
    suspend fun initialize(wallClock: WallClock?): Boolean {
        // 0x00 0xF0 asks for 240, big endian.
        val mtuResponse = sendWithRetry(Command.SyncMtu, byteArrayOf(0x00, 0xF0.toByte()))
        if (mtuResponse != null) {
            val payload = mtuResponse.payload
            // MTU en big endian en los dos primeros bytes
            val mtu = if (payload.size >= 2) {
                ((payload[0].toInt() and 0xFF) shl 8) or (payload[1].toInt() and 0xFF)
            } else {
                null
            }
            logInfo("MTU del device: ${mtu ?: "ilegible"} (pedido 240, seq respuesta=${mtuResponse.sequence})")
        } else {
            logError(
                message = "syncMTU sin respuesta",
                detail = "Es el primer comando y el unico que la app oficial exige. Sin respuesta, lo primero es mirar que el notify de 0802 quedo suscrito y que el frame AA sale por 0801.",
            )
        }

        val infoResponse = sendWithRetry(Command.QueryInfo, XsxPayloads.infoQuery(XsxPayloads.infoTags))
        if (infoResponse != null) {
            val parsed = XsxInfoParser.parse(infoResponse.payload)
            // This is only overwritten on a reply, so an earlier value survives a later failed
            // query.
            deviceInfo = parsed
            val summary = buildList {
                parsed.getStringAt(0)?.let { add("nombre=$it") }
                parsed.getStringAt(1)?.let { add("fw=$it") }
                parsed.getStringAt(2)?.let { add("hw=$it") }
                parsed.getStringAt(3)?.let { add("protocolo=$it") }
                parsed.parseTag7()?.let {
                    val left = it.left.level.toString() + "%" + if (it.left.charging) " cargando" else ""
                    val right = it.right?.let { b ->
                        " / der ${b.level}%${if (b.charging) " cargando" else ""}"
                    }.orEmpty()
                    add("bateria=$left$right")
                }
                // Tag 8: the first byte being non-zero means true. An empty entry adds nothing.
                parsed.entries[8]?.firstOrNull()?.let { add("puestas=${it != 0.toByte()}") }
                parsed.getLabel()?.let { add("wakeWord=\"$it\"") }
                add("tags=${parsed.entries.keys.toList()}")
            }.joinToString(" ")
            logInfo("INFO $summary", infoResponse.payload.toHexString())
        }

        if (wallClock != null) {
            val year = wallClock.year
            // The year takes two bytes, high byte first. Every other field is cut to its low byte.
            val payload = XsxPayloads.operation(
                1,
                byteArrayOf(
                    (year ushr 8).toByte(),
                    year.toByte(),
                    wallClock.month.toByte(),
                    wallClock.day.toByte(),
                    wallClock.hour.toByte(),
                    wallClock.minute.toByte(),
                    wallClock.second.toByte(),
                ),
            )
            // The result is ignored and does not affect the return value.
            sendCommand(Command.Control, payload, "hora")
        }

        return mtuResponse != null || infoResponse != null
    }

    /** The replies and notices of the glasses, under the name the Wi-Fi handoff reads. */
    val notifications: SharedFlow<XsxResponse> get() = responses

    /** A command and its reply, under the names the Wi-Fi handoff calls. */
    suspend fun request(command: Command, payload: ByteArray): XsxResponse? = sendWithRetry(command, payload)

    suspend fun send(command: Command, payload: ByteArray, label: String): Boolean = sendCommand(command, payload, label)

    /** sendCommand under the name the wake word calls it by. */
    suspend fun sendAndConfirm(command: Command, payload: ByteArray, label: String): Boolean = sendCommand(command, payload, label)

    suspend fun log(message: String, detail: String?) = logInfo(message, detail)

    suspend fun warn(message: String, detail: String?) = logError(message, detail)

    suspend fun logWarning(message: String, detail: String?) = logError(message, detail)

    /** The device's info, as the replies' handler merges it. */
    var info: XsxInfo?
        get() = deviceInfo
        set(value) {
            deviceInfo = value
        }

    /** Arma el frame con la siguiente secuencia y lo manda en trozos. */
    suspend fun sendCommand(command: Command, payload: ByteArray, label: String): Boolean {
        commandLock.withLock {
            // The counter is advanced before the frame is built, so the frame carries the new
            // value. The first frame goes out with 1, and after 255 the next one uses 0.
            val seq = sequence
            sequence = if (seq >= 0xFF) 0 else seq + 1
            val frame = FrameBuilder.build(command, sequence, payload)
            return sendChunked(frame, label)
        }
    }

    suspend fun logInfo(message: String, detail: String? = null) {
        logs.emit(XsxLogEntry(XsxLogLevel.Info, message, detail))
    }

    private suspend fun logError(message: String, detail: String? = null) {
        logs.emit(XsxLogEntry(XsxLogLevel.Error, message, detail))
    }

    /**
     * Manda [command] y espera su respuesta con timeout. Reintenta sólo si el envío salió;
     * si la escritura falló, corta sin reintentar.
     */
    suspend fun sendWithRetry(command: Command, payload: ByteArray): XsxResponse? {
        // This serialises whole request/reply pairs. It is a separate mutex from commandLock
        // because Mutex is not reentrant and sendCommand takes commandLock inside.
        retryLock.withLock {
            for (attempt in 0 until MAX_ATTEMPTS) {
                var sent = false
                // The timeout covers the write as well as the wait.
                val response = withTimeoutOrNull(RESPONSE_TIMEOUT_MS) {
                    coroutineScope {
                        // Matching is by command code only, so any reply with that code counts.
                        // The collector subscribes before the write goes out.
                        val reply = async(start = CoroutineStart.UNDISPATCHED) {
                            responses.first { it.command == command.code }
                        }
                        sent = sendCommand(command, payload, command.name)
                        if (sent) reply.await() else { reply.cancel(); null }
                    }
                }
                if (response != null) return response
                if (!sent) return null
            }
            // The count in this text must follow MAX_ATTEMPTS.
            logError("${command.name} sin respuesta tras 2 intentos")
            return null
        }
    }

    /** Manda [data] partiendo en trozos del tamaño útil que informa el periférico. */
    suspend fun sendChunked(data: ByteArray, label: String): Boolean {
        return try {
            val util = peripheral.requestMtu()
            logs.emit(
                XsxLogEntry(
                    XsxLogLevel.Tx,
                    "$label — ${data.size} B (util=$util)",
                    data.toHexString(),
                ),
            )
            // The TX entry is logged first. A non-positive size throws here and ends as false
            // through the catch below.
            require(util > 0) { "El tamano de fragmento debe ser positivo" }
            val partes = if (data.size <= util) {
                listOf(data)
            } else {
                buildList {
                    var start = 0
                    while (start < data.size) {
                        // Example: 600 B with util 244 gives 244, 244 and 112.
                        val end = minOf(start + util, data.size)
                        add(data.copyOfRange(start, end))
                        start = end
                    }
                }
            }
            partes.forEach { peripheral.write(writeCharacteristic, it, writeType) }
            true
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logError("$label NO salio: ${e.message ?: e::class.simpleName}")
            false
        }
    }

    private companion object {
        const val RESPONSE_TIMEOUT_MS = 4_000L
        const val MAX_ATTEMPTS = 2
    }
}

/** The Xsx session under the name its control callers give it. */
internal typealias ControlClient = DeviceSession
