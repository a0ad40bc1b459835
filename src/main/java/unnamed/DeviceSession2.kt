package unnamed

import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex

internal class DeviceSession2(
    mode: Int,
    val config: BleClient,
    val scope: CoroutineScope,
    val logger: ScanDeviceInfo,
    im: WifiDirectConnector?,
    bd: MediaDiscovery,
) : ConnectionState2, SessionEvents {
    var connectionJob: Job? = null
    var streamSession: MediaSource? = null

    val zone: TimeZoneInfo = TimeZones.ofZone(ZoneId.systemDefault())

    // ── Transporte BLE ────────────────────────────────────────────────────────
    val transport = ControlClient(config, scope)

    /** The listening after a wake word, until AiAudioDone; see [GlassesWakeWordController]. */
    var listeningJob: Job? = null

    /** Serialises the wake-word setting and its cached reading. */
    val transportLock = Mutex()

    /** The last wake-word reading: when it was taken (ms) and the state. */
    var listener: Pair<Long, Any?>? = null

    /** The glasses stream the utterance on their own channels; this only holds the listening open. */
    suspend fun runListening(): Nothing = awaitCancellation()

    override val store: SharedFlow<XsxResponse> = transport.notifications

    /**
     * mode always reports Xsx. The constructor's Int mode is used only for sessionLink, because
     * the parameter shadows this property in initializers.
     */
    override val mode: DeviceId = DeviceId.Xsx

    val clock = transport.logFlow

    /**
     * storeView is the same instance as store, not a second holder.
     */
    override val storeView: SharedFlow<XsxResponse> = store

    override val sessionLink: P2pHandoffSource = P2pHandoffSource(transport, scope, im, bd, mode)

    override val connectionState: DelegatingAdapter = DelegatingAdapter(this)
    val pendingRequests: PendingRequests = PendingRequests()
    override val pairingPort: GlassesWakeWordController = GlassesWakeWordController(this)
    override val bleState: InsetsResult = InsetsResult(20, this)
    override val pairingDetector: GlassesWakeWordController = GlassesWakeWordController(this)
    override val scanner: IndexedAction = IndexedAction(11, this)
    override val retryTimer: RetryTimer = RetryTimer(this)

    suspend fun sendWith(
        command: Int,
        payload: ByteArray,
        label: String,
    ): Any {
        // A null response from the control channel is returned as a Timeout error, not thrown.
        val response = transport.request(BleChannel.Control, FrameBuilder.build(command, payload))
            ?: return DecodeError(
                ErrorCode.Timeout,
                "Sin respuesta a $label",
            )
        // El tercer byte de la respuesta es el estado; distinto de 0 significa rechazo
        val status = response.payload.getOrNull(2)?.toInt()
        // A payload shorter than three bytes has no status and counts as success, the same as
        // status 0.
        return if (status == null || status == 0) DecodeSuccess(Unit)
        else DecodeError(
            ErrorCode.Unknown,
            "$label rechazado por la gafa (estado $status)"
        )
    }
}
