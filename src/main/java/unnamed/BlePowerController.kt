package unnamed

import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import unnamed.ErrorCode as ErrorKind
import unnamed.ErrorResult as Failure
import unnamed.FrameCommand as FrameType
import unnamed.FrameFlag as FrameOp

/** A device call's outcome, as the power controller's commands give it. */
private typealias ResultKt = SdkResult<Unit>

class BlePowerController(
    val deviceId: Int,
    val gattClient: BlePeripheral,
    scope: CoroutineScope,
    val deviceInfo: ScanDeviceInfo,
    wifi: WifiDirectConnector?,
    mediaDiscovery: MediaDiscovery,
) : SessionEvents, BatteryQuery {

    /**
     * The zone is read once at construction, so a later change to the system time zone is not seen
     * by this controller.
     */
    val clock = ZoneInfo.of(ZoneId.systemDefault())
    val bleChannel = DeviceLink(gattClient, scope)
    val type = DeviceFamily.SmaBle3
    val serviceCache = DelegatingAdapter(bleChannel)
    val gattOps = WifiHandoffManager(bleChannel, wifi, mediaDiscovery)
    val mtuHolder = InsetsResult(23, this)
    override val store = TypedAttrHolder(bleChannel, scope, clock)

    val linkState = bleChannel.state

    val scopedHolder = IndexedAction(8, this)
    val valueHolder = KeywordAwakePort(this)

    override val storeView get() = linkState
    override val bleState get() = mtuHolder
    override val pairingPort get() = commandSender
    override val retryTimer get() = sessionState
    /** The battery port: POWER, whose report comes among the glasses' events. */
    override val connectionState: BatteryQuery get() = this

    override suspend fun queryBatteryInfo(): SdkResult<Unit> = requireNotNull(sendPowerCommand())


    val commandSender = KeywordAwakePort().apply {
        controller = this@BlePowerController
    }

    val sessionState = RetryTimer(this)

    override val pairingDetector get() = valueHolder

    override val scanner get() = scopedHolder

    override val mode get() = type

    override val sessionLink get() = gattOps

    /** The glasses stream the utterance over this link, as record frames. */
    override fun audioLink() = bleChannel

    /** The microphone's events, decoded from the record frames; a block's layout is the decoder's own choice. */
    override fun events(): Flow<MediaEvent> = flow {
        val noPreference = object : LayoutPreference { override fun preferredLayout(): Any? = null }
        bleChannel.incoming.collect(FrameDecoder(Counter(), Counter(), FlowCollector { emit(it) },
            RecorderState(null, null, clock), RecorderState(noPreference, null, clock)))
    }.filterIsInstance<MediaEvent>()

    /** Photo and video, through the AI commands. */
    override fun captureControls() = serviceCache

    suspend fun logServicesAndMtu() {
        // With no discovered services, nothing is listed and no MTU request is made.
        val svc = gattClient.services.value ?: run {
            bleChannel.logError("GATT: sin servicios descubiertos")
            return
        }
        val mtu = bleChannel.peripheral.requestMtu()
        // 20 is the default 23-byte ATT MTU minus its 3-byte header, so a value of 20 or less
        // means no larger MTU was agreed.
        if (mtu <= 20) bleChannel.logError("MTU util por escritura: $mtu B — POR DEFECTO, no se negocio")
        else bleChannel.logInfo("MTU util por escritura: $mtu B", null)
        // Un solo evento: cada servicio y sus caracteristicas en lineas propias.
        val detail = buildString {
            for (s in svc) {
                // UUID text is compared ignoring case so either casing matches.
                val nus = if (s.uuid.toString().equals("6e400001-b5a3-f393-e0a9-e50e24dcca9e", true)) "  <-- NUS esperado" else ""
                appendLine("servicio ${s.uuid}$nus")
            }
        }.trim()
        bleChannel.logInfo("GATT: ${svc.size} servicios", detail)
    }


    // ─── Servicios SMA ──────────────────────────────────────────────────────

    /** Lee POWER; falla con Timeout si no llega respuesta. */
    suspend fun sendPowerCommand(): ResultKt? =
        if (bleChannel.sendWithRetry(FrameType.Power, FrameOp.Read, ByteArray(0)) == null) Failure(ErrorKind.Timeout, "Sin respuesta a POWER")
        else Success(Unit)

    /** Envia SG_KEYWORD_AWAKE: flag de despertar y dos cadenas (hoy vacias),
     *  cada una precedida por su largo en un byte. */
    suspend fun sendKeywordAwake(wake: Boolean): ResultKt? {
        val wakeWord = "".toByteArray()
        val mainUrl = "".toByteArray()
        // Each length is stored in a single byte, so a string over 255 bytes would wrap when cast.
        require(wakeWord.size <= 255 && mainUrl.size <= 255) { "Cadena demasiado larga" }
        // The layout is the flag, the first length, the first string, the second length, then the
        // second string. With both strings empty the payload is 3 bytes: [flag, 0, 0].
        val payload = ByteArray(3 + wakeWord.size + mainUrl.size)
        payload[0] = if (wake) 1 else 0
        payload[1] = wakeWord.size.toByte()
        wakeWord.copyInto(payload, 2)
        payload[2 + wakeWord.size] = mainUrl.size.toByte()
        mainUrl.copyInto(payload, 3 + wakeWord.size)
        if (bleChannel.sendWithRetry(FrameType.KeywordAwake, FrameOp.Update, payload) == null) {
            return Failure(ErrorKind.Timeout, "Sin respuesta a SG_KEYWORD_AWAKE")
        }
        return Success(Unit)
    }

    /** Envia AUDIO_TEXT con la fecha y hora dadas y un URL (hoy vacio). */
    suspend fun sendAudioText(time: Timestamp): ResultKt? {
        val url = "".toByteArray()
        // A new ByteArray starts zeroed, so bytes 3..6 are also zero without being written.
        val payload = ByteArray(16 + url.size)
        // [0..2] y [7] en cero
        payload[0] = 0
        payload[1] = 0
        payload[2] = 0
        payload[7] = 0
        // [8..13] fecha y hora, un byte por campo; el año como desplazamiento desde 2000
        payload[8] = (time.year - 2000).toByte()
        payload[9] = time.month.toByte()
        payload[10] = time.day.toByte()
        payload[11] = time.hour.toByte()
        payload[12] = time.minute.toByte()
        payload[13] = time.second.toByte()
        // [14..15] largo del URL, u16 big-endian
        payload[14] = (url.size ushr 8).toByte()
        payload[15] = url.size.toByte()
        // [16..] URL
        url.copyInto(payload, 16)
        return if (bleChannel.sendPacket(FrameType.AudioText, FrameOp.Update, payload)) Success(Unit)
        else Failure(ErrorKind.NotConnected, "AUDIO_TEXT no salio: enlace caido")
    }
}
