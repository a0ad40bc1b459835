/*
 * Holds a BLE session with the glasses: one OudmonSession built from the BLE client and scope
 * feeds the messages, notifications, status and audio link, and the WiFi stream session reports
 * through it. raiseWifi and closeWifi encode GlassesControl commands, send them with
 * session.requestRaw and map the reply, or its absence, to a DecodeResult.
 */
package unnamed

import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.MediaDiscovery as HttpChannel
import unnamed.EventSource as MessageSource
import unnamed.IndexedAction as DeviceGate
import unnamed.IndexedAction as GateSource

/**
 * Sesión BLE con las gafas: consulta de servicios GATT y MTU, y handoff de WiFi.
 */
class GlassesDevice(
    private val ble: BleClient,
    private val deviceInfo: ScanDeviceInfo,
    scope: CoroutineScope,
    private val deviceName: String,
    networkController: WifiDirectConnector?,
    http: HttpChannel,
) : DeviceConnection, DeviceCapabilities {

    /**
     * Written only by raiseWifi when the reply parses as a WifiConfigWithHost, and closeWifi
     * leaves it as it was.
     */
    var handoffAddress: String? = null
        private set

    private val clock2 = ZoneInfo.of(ZoneId.systemDefault())

    val session = OudmonSession(ble, scope)

    override val messages: MessageSource = StyleTransform(session, scope)

    override val family = DeviceFamily.Oudmon

    override val notifications: NotificationSource = NotificationHelper(28, session)

    override val wifi: MediaSource = WifiStreamSession(this, networkController, http, session::report)

    override val tokens: InsetsResult = InsetsResult(20, this)

    override val status: SharedFlow<OudmonFrame> = session.status

    /** The glasses send the utterance over their session, as audio bursts. */
    override fun audioLink() = session

    /** The microphone's events among those parsed from the glasses' frames. */
    override fun events(): Flow<MediaEvent> = messages.events().filterIsInstance<MediaEvent>()

    override val gate: GateSource = DeviceGate(1, this)

    override val wakeWord: WakeWordPort = DeviceWakeWord(this)

    override val timeouts: RetryTimer = RetryTimer(this)

    override val gatt: GattServices = ble.gatt

    suspend fun describeServices() {
        // With no discovered services, this logs an error and returns before the MTU is checked.
        val s = ble.gatt.services.value ?: run {
            session.logError("GATT: sin servicios descubiertos", null)
            return
        }
        val mtu = ble.usableChunkSize()
        // A chunk of 20 bytes or less is treated as the unnegotiated default, so it is logged as
        // an error with a note giving 244 B as the expected minimum.
        if (mtu <= 20) {
            session.logError("MTU util por escritura: $mtu B — POR DEFECTO, no se negocio", "El SDK oficial asume al menos 244 B por escritura.")
        } else {
            session.logInfo("MTU util por escritura: $mtu B", null)
        }
        val tree = buildString {
            // Each service gets one line with its characteristics indented below it, and the
            // glasses channel UUID is matched ignoring case and marked.
            s.forEach { svc ->
                val marker = if (svc.uuid.toString()
                        .equals("de5bf728-d711-4e47-af26-65e3012a5dc7", ignoreCase = true)
                ) "  <-- canal de gafas" else ""
                appendLine("servicio ${svc.uuid}$marker")
                svc.characteristics.forEach { ch -> appendLine("  char ${ch.uuid}") }
            }
        }.trim()
        session.logInfo("GATT: ${s.size} servicios", tree)
    }

    // --- transferencia WiFi -------------------------------------------------

    /**
     * Pide a las gafas levantar el WiFi en el modo dado; si la respuesta trae
     * la dirección del handoff, se guarda en [handoffAddress].
     */
    suspend fun raiseWifi(mode: SecurityMode): DecodeResult {
        // The payload is 0x02 0x01 0x04 plus the mode code truncated to one byte.
        val intent = CommandEncoder.encode(CommandType.GlassesControl, byteArrayOf(0x02, 0x01, 0x04, mode.code.toByte()))
        val response =
            session.requestRaw(intent, CommandType.GlassesControl, "levantar WiFi ($mode)")
                ?: return ErrorResult(ErrorCode.Timeout, "Sin respuesta al handoff de WiFi")
        // A parsed config becomes Success whether or not it carries a host, and a payload that
        // WifiConfig.parse rejects gives MalformedResponse.
        return WifiConfig.parse(response.payload)?.also {
            if (it is WifiConfigWithHost) handoffAddress = it.host
        }?.let(::Success) ?: ErrorResult(ErrorCode.MalformedResponse, "Respuesta de handoff ilegible")
    }

    suspend fun closeWifi(): DecodeResult {
        // This uses the same prefix as raiseWifi with 0x09 and no mode byte, and it checks only
        // whether a reply arrives.
        val intent = CommandEncoder.encode(CommandType.GlassesControl, byteArrayOf(0x02, 0x01, 0x09))
        return checkResponse(session.requestRaw(intent, CommandType.GlassesControl, "cerrar WiFi"), "cierre de WiFi")
    }

    companion object {
        /**
         * Any non-null frame counts as success with Unit, whatever its payload, and null becomes a
         * Timeout error whose message names what.
         */
        fun checkResponse(
            response: OudmonFrame?,
            what: String,
        ): DecodeResult = response?.let { DecodeSuccess(Unit) }
            ?: ErrorResult(ErrorCode.Timeout, "Sin respuesta a $what")
    }
}
