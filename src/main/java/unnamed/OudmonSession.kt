package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * La sesion de un dispositivo ya conectado: escribe los [CommandType] en el canal TX,
 * recibe las respuestas por el canal RX y lleva el log.
 *
 * Dos vias: [sendCommand] manda un comando de un tiro y no espera respuesta; [request] encola la
 * escritura, espera la trama RX que case con el tipo y la entrega. Reintenta hasta 2 veces a 5 s y
 * el handshake degrada en vez de abortar.
 *
 * La escritura se trocea segun el tamano util que da [BleClient.usableChunkSize].
 */
class OudmonSession(
    private val client: BleClient,
    private val scope: CoroutineScope,
) {
    // Tipo de escritura que se pasa al cliente en cada fragmento
    private val writeType = 2

    private val txChannel = CharacteristicPair(
        serviceUuid = parseUuid("de5bf728-d711-4e47-af26-65e3012a5dc7"),           // escritura
        characteristicUuid = parseUuid("de5bf72a-d711-4e47-af26-65e3012a5dc7"),
    )
    private val rxChannel = CharacteristicPair(
        serviceUuid = parseUuid("de5bf728-d711-4e47-af26-65e3012a5dc7"),           // notificacion
        characteristicUuid = parseUuid("de5bf729-d711-4e47-af26-65e3012a5dc7"),
    )

    private val sendMutex = Mutex()          // serializa sendCommand entre llamadores concurrentes
    private val requestMutex = Mutex()           // serializa request: solo una en vuelo a la vez

    /**
     * With no replay and no subscriber, emit drops the entry instead of suspending. With active
     * subscribers, emit suspends once 64 entries are waiting.
     */
    private val logger = MutableSharedFlow<LogEntry>(extraBufferCapacity = 64)
    /** Log Tx/Rx/Info/Error de la sesion. */
    val logs: SharedFlow<LogEntry> = logger.asSharedFlow()

    private var job: Job? = null

    init {
        // The frame parser logs what it reads and drops to this session's log.
        client.channel = this
    }

    /**
     * Tramas recibidas por el canal RX, compartidas entre todos los colectores.
     */
    val status: SharedFlow<OudmonFrame> = flow {
        // If the notification flow fails, catch logs it and the upstream ends. With Eagerly it is
        // never restarted, so status stops delivering frames while collectors keep waiting.
        emitAll(client.notifications(rxChannel))
    }.catch { e ->
        logError("RX interrumpido: ${e.message ?: e::class.simpleName}")
    }.shareIn(scope, SharingStarted.Eagerly)

    /**
     * Arranca, si no esta ya activo, el colector de [status] que vuelca lo recibido en el log.
     */
    fun startCollecting() {
        // A second collector would log every RX frame twice.
        if (job?.isActive == true) return
        job = scope.launch {
            status.collect { frame ->
                logger.emit(LogEntry(LogLevel.Rx, "${frame.type}", HexDump.format(frame.payload)))
            }
        }
    }

    /** Para [startCollecting]. Se llama al desconectar. */
    fun stop() {
        job?.cancel()
        job = null
    }

    /**
     * Escribe un comando sin esperar respuesta. Codifica via [CommandEncoder] y manda por [sendMutex].
     */
    suspend fun sendCommand(type: CommandType, payload: ByteArray): Boolean {
        return sendMutex.withLock {
            val frame = CommandEncoder.encode(type, payload)
            transmitChunked(frame, "$type sin espera")
        }
    }

    /**
     * Manda un comando (codificado via [CommandEncoder]) y espera la respuesta que case
     * con el [CommandType] emparejado ([emparejarTipoRespuesta]), o null si hay desconexion o se
     * acaban los intentos (2 veces a 5 s cada una). No propaga — el llamador decide que
     * degradar.
     */
    suspend fun request(type: CommandType, payload: ByteArray): OudmonFrame? =
        requestWithRetry(CommandEncoder.encode(type, payload), type, type.name)

    /**
     * Encola la escritura de [frame], espera la trama RX cuyo tipo case con el esperado para
     * [type], y la devuelve. [requestMutex] hace que dos peticiones concurrentes nunca
     * se solapen: la segunda espera a que la primera resuelva. 2 intentos a 5 s
     * cada uno; null si no hay respuesta o si el envio falla.
     */
    suspend fun requestWithRetry(frame: ByteArray, type: CommandType, name: String): OudmonFrame? =
        requestMutex.withLock {
            val attempts = 2
            var intento = 0
            // With 2 attempts, each capped at 5 s, a request can block requestMutex for about 10 s
            // before returning null.
            while (intento < attempts) {
                // retry solo se activa si el frame salio: tras un fallo de envio no se reintenta.
                var retry = false
                // The timeout covers both the chunked write and the wait for the reply. If it
                // fires during the write, retry is still false and no second attempt is made.
                val respuesta = withTimeoutOrNull(5_000L) {
                    // Frames of other types are skipped. Only the first frame whose type matches
                    // the paired response type ends the wait.
                    val espera = async(start = CoroutineStart.UNDISPATCHED) {
                        status.first { it.type == emparejarTipoRespuesta(type) }
                    }
                    val enviado = sendMutex.withLock { transmitChunked(frame, name) }
                    if (!enviado) {
                        espera.cancel()
                        return@withTimeoutOrNull null
                    }
                    retry = true
                    espera.await()
                }
                if (respuesta != null) return@withLock respuesta
                // A send failure was already logged by transmitChunked, so this returns without
                // the "sin respuesta" entry.
                if (!retry) return@withLock null
                intento++
            }
            logError("$name sin respuesta tras $attempts intentos")
            null
        }

    /** [requestWithRetry] of a frame already encoded. */
    suspend fun requestRaw(frame: ByteArray, type: CommandType, name: String): OudmonFrame? =
        requestWithRetry(frame, type, name)

    /**
     * Registra el frame en el log y lo escribe en el canal TX en fragmentos del tamano util del cliente.
     * Devuelve false si la escritura falla.
     */
    suspend fun transmitChunked(frame: ByteArray, name: String): Boolean = try {
        val fragmento = client.usableChunkSize()
        logger.emit(
            LogEntry(
                LogLevel.Tx,
                "$name — ${frame.size} B (${writeTypeName(writeType)}, util=$fragmento)",
                HexDump.format(frame),
            )
        )
        // This runs after the TX log entry. A non-positive size throws IllegalArgumentException,
        // which the generic catch turns into a logged false.
        require(fragmento > 0) { "El tamano de fragmento debe ser positivo" }
        val fragmentos = if (frame.size <= fragmento) {
            listOf(frame)
        } else {
            buildList {
                var offset = 0
                while (offset < frame.size) {
                    // For example, 50 bytes with a chunk size of 20 gives chunks of 20, 20 and 10
                    // bytes.
                    val end = min(offset + fragmento, frame.size)
                    add(frame.copyOfRange(offset, end))
                    offset = end
                }
            }
        }
        for (chunk in fragmentos) {
            // Chunks are written in order. If one write throws, the later chunks are not sent and
            // the call returns false.
            client.write(txChannel, chunk, writeType)
        }
        true
    } catch (e: CancellationException) {
        // La cancelacion se propaga sin registrarse como fallo
        throw e
    } catch (e: Exception) {
        logError("$name NO salio: ${e.message ?: e::class.simpleName}")
        false
    }

    suspend fun logInfo(msg: String, hex: String? = null) =
        logger.emit(LogEntry(LogLevel.Info, msg, hex))

    suspend fun logError(msg: String, hex: String? = null) =
        logger.emit(LogEntry(LogLevel.Error, msg, hex))

    suspend fun log(msg: String, detail: String?) = logInfo(msg, detail)

    /** When the glasses last sent a notice or audio of an open microphone session (ms). */
    @Volatile
    var lastActiveAt = 0L
        private set

    fun markActive() {
        lastActiveAt = System.currentTimeMillis()
    }

    /** Logs a line of the Wi-Fi handoff. */
    suspend fun report(msg: String, hex: String?) = logInfo(msg, hex)

    /** The log, as the frame parser (FrameProcessor kind 6) writes to it. */
    val logFlow: MutableSharedFlow<LogEntry> get() = logger

    suspend fun logWarning(msg: String, hex: String?) = logError(msg, hex)

    /**
     * The result of a write that the glasses acknowledge: no answer is a Timeout, a first byte 0 is
     * accepted and any other status is a refusal.
     */
    fun parseResult(response: OudmonFrame?, label: String): SdkResult<Unit> {
        if (response == null) {
            return ErrorResult(ErrorCode.Timeout, "Sin respuesta a $label")
        }
        val status = response.payload.firstOrNull()?.toInt() ?: 0
        if (status != 0) {
            return ErrorResult(ErrorCode.Unknown, "$label rechazado (estado $status)")
        }
        return Success(Unit)
    }

    /**
     * Handshake tras conectar: pide [CommandType.DeviceInfo] y [CommandType.DeviceSupport], registra
     * lo que se pueda leer de cada respuesta y, si se pasa [send], sincroniza la hora. No aborta
     * la sesion: degrada. Devuelve true si el device contesto al menos a una de las dos consultas.
     */
    suspend fun handshake(send: TimeSyncArgs?): Boolean {
        val info = request(CommandType.DeviceInfo, ByteArray(2))
        if (info != null) {
            // En los bytes 1, 3, 5 y 7 van las longitudes de los cuatro strings (firmware, hardware,
            // wifi firmware, wifi hardware); los strings empiezan en el byte 9 y se cortan en el
            // primer NUL. Si algo no cuadra se declara ilegible y se registra el hex crudo.
            val crudo = info.payload
            // The four lengths occupy bytes 1 to 8, so a payload shorter than 9 bytes cannot be
            // parsed.
            val parsed = if (crudo.size >= 9) {
                val longitudes = (0 until 4).map { readUInt16(it * 2 + 1, crudo) }
                // For example, lengths 4, 3, 0 and 0 need at least 16 bytes: 9 + 7. Extra trailing
                // bytes are ignored.
                if (longitudes.sum() + 9 <= crudo.size) {
                    var offset = 9
                    val textos = longitudes.map { longitud ->
                        val end = offset + longitud
                        // The end index is exclusive, so offset advances by the declared length
                        // even when a NUL cuts the text shorter.
                        val texto = crudo.decodeToString(offset, end).substringBefore('\u0000')
                        offset = end
                        texto
                    }
                    OtaDevInfo(textos[0], textos[1], textos[2], textos[3])
                } else {
                    null
                }
            } else {
                null
            }
            if (parsed != null) {
                logInfo(
                    "DEVICE_INFO " + "fw=${parsed.firmware} hw=${parsed.hardware} " +
                            "wifiFw=${parsed.wifiFirmware} wifiHw=${parsed.wifiHardware}",
                    HexDump.format(crudo),
                )
            } else {
                logError("DEVICE_INFO ilegible", HexDump.format(crudo))
            }
        }

        val support = request(CommandType.DeviceSupport, byteArrayOf(1, 0))
        if (support != null) {
            // Byte 1: modelo; byte 2: traduccion; byte 3: deteccion de uso (0 = si);
            // bytes 4 a 7, si vienen: banderas de capacidades.
            val crudo = support.payload
            // Fewer than 3 bytes cannot hold both the model and the translation byte.
            val parsed = if (crudo.size < 3) {
                null
            } else {
                val modelo = crudo[1].toInt() and 0xff
                val traduccion = (crudo[2].toInt() and 0xff) == 1
                // With 3 or 4 bytes there is no flag byte. A missing byte 3 counts as usage
                // detection present, and the sixth field is true, matching a clear 0x4 bit.
                if (crudo.size < 5) {
                    Capabilities(
                        modelo, traduccion, crudo.size < 4 || (crudo[3].toInt() and 0xff) == 0,
                        false, false, true, false, false, false, false, false, false, false, false,
                    )
                } else {
                    // This byte is not masked. Sign extension only sets bits above 0xff, so the
                    // tested low bits are unaffected.
                    val flags = crudo[4].toInt()
                    // Absent flag bytes read as 0, so their capabilities come out false.
                    val flags2 = if (crudo.size > 5) crudo[5].toInt() and 0xff else 0
                    val flags3 = if (crudo.size > 6) crudo[6].toInt() and 0xff else 0
                    val flags4 = if (crudo.size > 7) crudo[7].toInt() and 0xff else 0
                    Capabilities(
                        modelo, traduccion, (crudo[3].toInt() and 0xff) == 0,
                        (flags and 1) != 0, (flags and 2) != 0, (flags and 4) == 0,
                        (flags and 0x10) != 0, (flags and 0x40) != 0, (flags2 and 1) != 0,
                        (flags3 and 0x40) != 0, (flags3 and 0x80) != 0, (flags3 and 0x20) != 0,
                        (flags4 and 4) != 0, (flags4 and 8) != 0,
                    )
                }
            }
            if (parsed != null) {
                val entidades = listOf(
                    if (parsed.ai) "IA" else null,
                    if (parsed.translation) "traduccion" else null,
                    if (parsed.offlineVoice) "voz offline" else null,
                    if (parsed.realtimeChat) "chat RT" else null,
                    if (parsed.liveReview) "live review" else null,
                    if (parsed.waveguide) "guia de onda" else null,
                    if (parsed.gyroscope) "giroscopio" else null,
                    if (parsed.volume) "volumen" else null,
                    if (parsed.usageDetection) "deteccion de uso" else null,
                    if (parsed.resolutions) "resoluciones" else null,
                    if (parsed.shortcuts) "atajos" else null,
                ).filterNotNull()
                logInfo(
                    "CAPACIDADES " + "modelo=${parsed.model} · " +
                            (if (entidades.isEmpty()) "sin capacidades declaradas" else entidades.joinToString()),
                    HexDump.format(crudo),
                )
            } else {
                logError("CAPACIDADES ilegibles", HexDump.format(crudo))
            }
        }

        if (send != null) {
            val idioma = send.language
            // Per the message, language 1 is English.
            val aviso = if (idioma != 1)
                " (no es ingles: si la wake word no dispara, prueba a forzar ingles y reconectar)" else ""
            logInfo("SYNC_TIME idioma=$idioma$aviso")
            val sync = byteArrayOf(
                byteOf(send.year % 2000),
                byteOf(send.month),
                byteOf(send.day),
                byteOf(send.hour),
                byteOf(send.minute),
                byteOf(send.second),
                send.language.toByte(),
                // zona horaria en medias horas, codificada como (h + 24) % 24 * 2 + 1
                ((send.offsetHours + 24.0) % 24.0 * 2 + 1).toInt().toByte(),
                1,
            )
            // This goes out without waiting for a reply. Its result is ignored, so a failed time
            // sync never changes the return value.
            sendCommand(CommandType.SyncTime, sync)
        }

        // Si no respondio ni DEVICE_INFO ni CAPACIDADES se notifica como error
        val respondio = info != null || support != null
        // The return value depends only on the two queries. Unreadable replies still count as
        // answered.
        if (!respondio) logError("El device no contesto ni a DEVICE_INFO ni a CAPACIDADES")
        return respondio
    }
}
