package unnamed

import java.time.ZoneId
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex

internal class DeviceSession2(
    mode: Int,
    val config: BleClient,
    val scope: CoroutineScope2,
    val logger: ScanDeviceInfo,
    im: WifiDirectConnector?,
    bd: MediaDiscovery,
) : ConnectionState2, SessionEvents {
    var connectionJob: ConnectionJob? = null
    var streamSession: StreamSession? = null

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

    override val store: TypedAttrHolder = TypedAttrHolder(transport, scope)

    /**
     * mode always reports Xsx. The constructor's Int mode is used only for sessionLink, because
     * the parameter shadows this property in initializers.
     */
    override val mode: DeviceId = DeviceId.Xsx

    val clock = transport.logFlow

    /** The link as the replies' handler (FrameProcessor kind 10) names it. */
    val link: ControlClient get() = transport

    /** The writes that the replies call for (transfer ACKs, state notices), in order. */
    val queue = TaskQueue(scope)

    /** The transfer the glasses are sending, if any. */
    private val transfer = ObjectHolder()

    /**
     * The replies read once, as they come, into events: the battery of each info reply, a transfer's audio (its steps
     * acknowledged), the replies the app does not read.
     */
    private val replyEvents: SharedFlow<MediaEvent> = flow<Any?> {
        @Suppress("UNCHECKED_CAST")
        store.collect(FrameProcessor(this@DeviceSession2, transfer, this as FlowCollector<Any?>, 10))
    }.filterIsInstance<MediaEvent>().shareIn(scope, SharingStarted.Eagerly)

    override fun events(): Flow<MediaEvent> = replyEvents

    /** The glasses send the utterance over their link, as audio transfers. */
    override fun audioLink() = transport

    /**
     * storeView is the same instance as store, not a second holder.
     */
    override val storeView: TypedAttrHolder = store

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

    companion object {
        /** A transfer's packets joined in the order they came. */
        fun joinPackets(state: TransferState): ByteArray = ByteListUtil.concatBytes(state.packets)
    }
}

/** The Xsx session's connection job and media session, as it names them. */
typealias ConnectionJob = Job

typealias StreamSession = MediaSource
