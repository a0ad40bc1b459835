/*
 * Links smart glasses to the conversation service: each connect registers the device and starts
 * two jobs on one supervised scope, one collecting its media events and one listening for its wake
 * word. A mic-open event starts a speech-turn detector fed by audio events, and a closing event
 * packs the utterance's Opus frames into an Ogg stream and uploads it. start must be called to
 * collect the conversation service's capture and command requests. removeSession undoes a connect
 * and serves disconnect and shutdown. Connected ids and listening keys live in state flows that
 * observeState combines with the conversation state.
 */
package unnamed

import android.speech.tts.TextToSpeech
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

class SmartGlassesService : RecorderSyncPort, KoinComponent {

    /**
     * Set by start, which cancels the previous job of each kind before relaunching, so calling
     * start again does not leave duplicate collectors running.
     */
    var wakeWordJob: Job? = null
    var captureJob: Job? = null
    var replyJob: Job? = null

    /**
     * The SupervisorJob keeps one failing child, such as a single device's collector, from
     * cancelling the others. The handler logs any uncaught error instead of rethrowing it.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
            Timber.tag("SmartGlassesService").e(throwable)
        })

    /**
     * The two jobs that connect launched for each device id. removeSession cancels them.
     */
    private val sessions = ConcurrentHashMap<String, List<Job>>()

    private val stateMachine = ConnectionMutex()

    /**
     * Connected devices by id. removeSession derives the connected flag and wake-word hint from
     * whatever remains here.
     */
    internal val devices = ConcurrentHashMap<String, ConnectionState2>()
    /**
     * At most one detector per session key. Each is closed when it is replaced, when the utterance
     * ends or is cut, or when the session is removed.
     */
    private val activeUtterances = ConcurrentHashMap<String, SpeechTurnDetector>()

    /**
     * Created on first use. start touches it on the IO dispatcher so the first utterance does not
     * pay the cost.
     */
    private val encoder: OpusDecoder by lazy { OpusDecoder() }

    private val tts: GlassesSpeaker by lazy { get<GlassesSpeaker>() }

    /**
     * Ids added by connect and removed by removeSession. listeningIds holds session keys from mic
     * open until the utterance is cut or closed.
     */
    private val connectingIds = MutableStateFlow<Set<String>>(emptySet())
    private val listeningIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * The speaker's speaking flags. Unlimited capacity means sending never suspends; the loop
     * started below tells the glasses of each, in the order they were sent.
     */
    internal val signals: Channel<Boolean> = Channel(Channel.UNLIMITED)

    /**
     * The loop runs on the service scope from construction until shutdown cancels that scope.
     */
    init {
        scope.launch { playbackLoop() }
    }

    override fun isSupported(vo: ConnectionState2): Boolean =
        vo.audioLink() != null

    /**
     * Removing any existing session first cancels a reconnecting device's old jobs and closes its
     * old detector. That call reports the connected flag from the other devices, so the true value
     * set just below must come after it.
     */
    override suspend fun connect(s: String, vo: ConnectionState2) {
        val mq = vo.model()
        val c = GlassesSession(s, mq)
        removeSession(s)
        Timber.tag("SmartGlassesService").d("Glasses connected: ${c.id} ($mq)")
        devices[s] = vo
        connectingIds.update { it + s }
        get<BrainConversationService>().setGlassesConnected(true, wakeWordHintFor(mq))
        val a1 = scope
        // Both jobs are stored so that removeSession can cancel exactly this device's work.
        sessions[s] = listOf(
            a1.launch { vo.events().collect { handleEvent(c, vo, it) } },
            a1.launch { listenWakeWord(c, vo) },
        )
    }

    /**
     * The ids are copied to a list because removeSession mutates sessions during the loop. The
     * scope is cancelled only after every session is removed, which also ends the playback loop
     * and any pending uploads. Launches on a cancelled scope do not run, so the service cannot be
     * reused after this.
     */
    override fun shutdown() {
        val map = sessions.keys.toList()
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            iterator.next().let { removeSession(it) }
        }
        scope.cancel(null)
        val f : TextToSpeech = tts.textToSpeech
        f.stop()
        f.shutdown()
    }

    override fun disconnect(s: String) {
        // Only the log depends on this check. removeSession runs either way and does nothing
        // harmful for an unknown id.
        val stillConnected = sessions.containsKey(s)
        if (stillConnected) {
            Timber.tag("SmartGlassesService").d("Glasses $s disconnected, stopping listeners")
        }
        removeSession(s)
    }

    override fun observeState(): Flow<*> {
        val value = get<BrainConversationService>().conversationState
        // Emits a new triple whenever any of the three flows changes. All three are state flows,
        // so the first triple appears at once.
        return combine(connectingIds, listeningIds, value) { connected, listening, state ->
            Triple(connected, listening, state)
        }
    }

    override fun start() {
        // Creates the speaker before the listeners start
        val value = tts
        val a1 = scope
        // Loads the decoder off the main thread
        a1.launch(Dispatchers.IO) { encoder }
        captureJob?.cancel(null)
        captureJob = a1.launch {
            val brain = get<BrainConversationService>()
            brain.captureRequests.collect { (event, action) -> importCapture(brain, event, action) }
        }
        wakeWordJob?.cancel(null)
        wakeWordJob = a1.launch {
            get<BrainConversationService>().commandRequests.collect { action -> probeStatus(action) }
        }
        replyJob?.cancel(null)
        replyJob = a1.launch { StartupWarmup(this@SmartGlassesService, 1)(this) }
    }

    /** The conversation's state as the screens show it: a new turn in progress silences a reply still being read. */
    fun onUiState(state: ConversationState) {
        // A new turn starting cuts off the reply still being spoken.
        if (state.status == ReplyStatus.THINKING) tts.stopSpeaking()
    }

    /** The status of each reply's command. */
    private val turns = TurnTracker()

    /** This service as the reply handling (SuspendBranchLambda kind 19) reads it. */
    private val replyTarget = object : GlassesReplyTarget {
        override val scope get() = this@SmartGlassesService.scope
        override val connectedGlasses get() = devices.values

        override fun speaker() = ReplySpeaker { tts.speak(it) }
    }

    /** A new assistant reply: its command runs, and it is read on the glasses when any are connected. */
    suspend fun onConversationEvent(brain: BrainConversationService, event: ConversationEvent) =
        SuspendBranchLambda(replyTarget, turns, 19).emit(event)

    fun handle(c: GlassesSession, vo: ConnectionState2, kq: MediaEvent) = handleEvent(c, vo, kq)

    /**
     * Runs on the device's event collector, so events from one device are handled one at a time,
     * in arrival order.
     */
    fun handleEvent(c: GlassesSession, vo: ConnectionState2, kq: MediaEvent) {
        when (kq) {
            is CountEvent -> {
                Timber.tag("SmartGlassesService").i("${c.id}: micro ABIERTO (${describeCode(kq.code)})")
                // The reply is silenced and the key marked as listening before a new detector
                // replaces and closes any older one for the same key.
                tts.stopSpeaking()
                listeningIds.update { it.union(setOf(c.key)) }
                val sessionId = c.key
                activeUtterances.remove(sessionId)?.close()
                val wakeWordSupport = vo.utteranceCutter()
                // Without a cutter no detector exists, so audio events are ignored and the closing
                // event uploads without a voice check.
                if (wakeWordSupport == null) {
                    Timber.tag("SmartGlassesService").w("${c.id}: este modelo no deja cortar la locucion, dura lo que decida la gafa")
                } else {
                    val detector = SpeechTurnDetector(
                        scope,
                        encoder,
                        when (c.model.ordinal) {
                            1 -> TurnConfig.MODEL_1
                            2 -> TurnConfig.MODEL_2
                            3 -> TurnConfig.MODEL_3
                            else -> TurnConfig.DEFAULT
                        },
                        c.id,
                        { wakeWordSupport.cut() },
                    )
                    activeUtterances[sessionId] = detector
                }
            }
            is AudioEvent -> {
                // Audio is written only while a detector exists for this key, and empty packets
                // are skipped.
                activeUtterances[c.key]?.let { detector ->
                    if (kq.data.isNotEmpty()) {
                        detector.audioInput.write(kq.data)
                    }
                }
                // Logs packets 1, 26, 51 and so on, one line per 25 packets.
                if (kq.packetCount % 25 == 1) {
                    Timber.tag("SmartGlassesService").d("${c.id}: audio ${kq.packetCount} paquetes, ${kq.byteCount} B")
                }
            }
            // A cut utterance only ends listening and drops the detector. Nothing is uploaded.
            CutEvent -> {
                listeningIds.update { it - c.key }
                activeUtterances.remove(c.key)?.close()
                Timber.tag("SmartGlassesService").w("${c.id}: locucion descartada")
            }
            is BlockEvent -> {
                listeningIds.update { it - c.key }
                // The detector is closed before its noVoice flag is read, so the flag reflects all
                // the audio it received.
                val detector = activeUtterances.remove(c.key)
                detector?.close()
                val utterance = kq.utterance
                Timber.tag("SmartGlassesService").i("${c.id}: locucion CERRADA — ${utterance.packets.size} paquetes, ${utterance.bytes.size} B, ${utterance.frames.cells.size} celdas de 40 B")
                // Upload is skipped when the detector heard no voice or the translator screen is
                // open. With no detector the voice check is skipped.
                if (detector != null && detector.noVoice) {
                    Timber.tag("SmartGlassesService").i("${c.id}: locucion sin voz, no se sube al Cerebro")
                } else {
                    val traductor = get<AppState>()
                    if (traductor.translator.open.value) {
                        Timber.tag("SmartGlassesService").i("${c.id}: traductor abierto, locucion descartada sin subir al Cerebro")
                    } else if (utterance.frames.cells.isNotEmpty()) {
                        val a1 = utterance.frames.cells
                        val list = ArrayList<ByteArray>()
                        val iterator = a1.iterator()
                        while (iterator.hasNext()) {
                            val bytes = iterator.next()
                            // Empty cells carry no TOC byte and are dropped. If every cell is
                            // empty, the list stays empty and the end-of-stream branch below runs.
                            if (bytes.isNotEmpty()) {
                                list.add(bytes)
                            }
                        }
                        // Ogg stream: OpusHead and OpusTags header pages, then the audio pages
                        val fv = ByteWriter()
                        val fv1 = ByteWriter()
                        val toBytes: ByteArray = "OpusHead".toByteArray(kotlin.text.Charsets.UTF_8)
                        val s0: ByteArray = toBytes

                        // Header fields are written into fv1, then its trimmed buffer goes out as
                        // page 0 with flag value 2 and granule 0.
                        fv1.writeBytes(s0)
                        fv1.writeByte(1)
                        fv1.writeByte(1)
                        fv1.writeByte(0x138)
                        fv1.writeByte(1)
                        fv1.writeUInt32(16000L)
                        fv1.writeByte(0)
                        fv1.writeByte(0)
                        fv1.writeByte(0)
                        fv.writeBytes(OpusPacketizer.page(java.util.Collections.singletonList(fv1.buffer.copyOf(fv1.size)), 0, 2, 0L))
                        val bytes2 = "demovendor".toByteArray(kotlin.text.Charsets.UTF_8)
                        val fv2 = ByteWriter()
                        // Magic, vendor length, vendor string, then a zero user-comment count,
                        // sent as page 1 with flag 0.
                        fv2.writeBytes("OpusTags".toByteArray(kotlin.text.Charsets.UTF_8))
                        fv2.writeUInt32(bytes2.size.toLong())
                        fv2.writeBytes(bytes2)
                        fv2.writeUInt32(0L)
                        fv.writeBytes(OpusPacketizer.page(java.util.Collections.singletonList(fv2.buffer.copyOf(fv2.size)), 1, 0, 0L))
                        // Audio pages are numbered from 2, after the two header pages.
                        var pagina = 2
                        var bolsa: ArrayList<ByteArray> = ArrayList()
                        var bytesEnBolsa = 0
                        var granulePosition = 0L
                        var indexCd = 0
                        while (indexCd < list.size) {
                            val indexCr = indexCd + 1
                            val indexLv = indexCd
                            val cd = list[indexCd]
                            // Ogg lacing needs one value per 255 bytes plus a terminator. A
                            // 300-byte packet needs 300/255 + 1 = 2, and a 255-byte packet also
                            // needs 2.
                            val cr = (cd.size / 255) + 1
                            // The current page is flushed when the next packet's lacing values
                            // would push it past 255 or it already holds 50 packets. For example,
                            // 254 values plus a 300-byte packet's 2 gives 256, so that packet
                            // starts a new page.
                            if (bolsa.isNotEmpty() && (bytesEnBolsa + cr > 255 || bolsa.size == 50)) {
                                fv.writeBytes(OpusPacketizer.page(bolsa, pagina, 0, granulePosition))
                                pagina++
                                val bolsa1 = ArrayList<ByteArray>()
                                bolsa = bolsa1
                                bytesEnBolsa = 0
                            }
                            val bolsa1 = bolsa
                            val index = indexLv
                            bolsa1.add(cd)
                            bytesEnBolsa += cr
                            if (cd.isNotEmpty()) {
                                // Granule positions count 48 kHz samples. For TOC 0x78, the config
                                // is 120 >> 3 = 15 and 15 % 2 = 1, giving 960 samples per frame.
                                val toc = cd[0].toInt() and 0xFF
                                // Samples per frame from the TOC configuration
                                val lado = toc ushr 3
                                val duracion: Int = if (lado < 12) {
                                    val index = lado % 4
                                    intArrayOf(480, 960, 1920, 2880)[index]
                                } else if (lado < 16) {
                                    val index = lado % 2
                                    intArrayOf(480, 960)[index]
                                } else {
                                    val index = lado % 4
                                    intArrayOf(120, 240, 480, 960)[index]
                                }
                                // Frames in the packet from the TOC code
                                val tiras = when (toc and 3) {
                                    0 -> 1
                                    1, 2 -> 2
                                    else -> if (cd.size > 1) (cd[1].toInt() and 0x3F) else 0
                                }
                                // Code 0 means one frame, codes 1 and 2 mean two, and code 3 reads
                                // the count from the low six bits of the second byte, or 0 if that
                                // byte is absent. For 0x78 the code is 0, so the granule advances
                                // by 960 × 1.
                                granulePosition += duracion.toLong() * tiras
                            }
                            // The last packet closes the final page with flag value 4, carrying
                            // the total granule.
                            if (index == list.lastIndex) {
                                fv.writeBytes(OpusPacketizer.page(bolsa, pagina, 4, granulePosition))
                                pagina++
                            }
                            indexCd = indexCr
                        }
                        // Reached only when every cell was empty: the stream still ends with one
                        // empty page carrying flag value 4.
                        if (list.isEmpty()) {
                            fv.writeBytes(OpusPacketizer.page(emptyList(), pagina, 4, 0L))
                        }
                        // The buffer is trimmed to its written size. Uploading on the scope keeps
                        // handleEvent from suspending the event collector.
                        val copyOf = fv.buffer.copyOf(fv.size)
                        scope.launch { get<BrainConversationService>().uploadUtterance(copyOf, c, utterance) }
                    }
                }
            }
            is FlagEvent -> {
                Timber.tag("SmartGlassesService").d("${c.id}: bateria ${kq.level}%${if (kq.charging) " cargando" else ""}")
            }
            else -> {
                Timber.tag("SmartGlassesService").d("${c.id}: evento ${kq}")
            }
        }
    }

    suspend fun importCapture(g: BrainConversationService, h: ConversationEvent, i: ChatModel) {
        // Only ordinal 0 (photo) and ordinal 2 (video) import media. Other actions return without
        // touching the capture status.
        val kind = when (i.ordinal) {
            0 -> EventKind.Photo
            2 -> EventKind.Video
            else -> return
        }
        // Import needs at least one connected device that offers media over WiFi. Otherwise the
        // status is left unchanged.
        val value = devices.values.any { it.wifiMedia() != null }
        if (!value) {
            Timber.tag("SmartGlassesService").d("${i} hecho, pero estas gafas no traen media por WiFi")
            return
        }
        g.updateCaptureStatus(h.conversationId, h.eventId, ResponseFrame.Importing)
        // The status reads Importing for at least two seconds before the import starts. The final
        // status then reports whether it succeeded.
        delay(2000L)
        val captureSyncManager = get<CaptureSyncManager>()
        val value2 = captureSyncManager.importMedia(kind)
        Timber.tag("SmartGlassesService").i(i.toString() + ": captura " + (if (value2) "importada" else "no importada"))
        g.updateCaptureStatus(h.conversationId, h.eventId, if (value2) ResponseFrame.Imported else ResponseFrame.NotImported)
    }

    suspend fun listenWakeWord(g: GlassesSession, vo: ConnectionState2): Any? {
        // Models without a wake-word source return Unit at once, ending this session job.
        val h = vo.wakeWordSource() ?: run {
            Timber.tag("SmartGlassesService").w("${g.id}: este modelo no expone la wake word")
            return kotlin.Unit
        }
        val sk = h.start()
        // The start result is handed to foldResult with two branches: one that goes on to listen,
        // and one that logs the error against the session id.
        return foldResult(
            sk,
            { _ -> h.listen() },
            { error -> Timber.tag("SmartGlassesService").w("${g.id}: $error") },
        )
    }

    suspend fun probeStatus(h: ChatModel): ResponseFrame {
        // Returns NoDevice with nothing connected. Otherwise it uses the first device, in map
        // order, that exposes capture controls.
        if (devices.isEmpty()) {
            return ResponseFrame.NoDevice
        }
        val vo = devices.values.firstNotNullOfOrNull { it.captureControls() }
        if (vo == null) {
            return ResponseFrame.Unsupported
        }
        // Ordinals 0 to 2 take a photo, stop recording or record video. Ordinal 3 is reported as
        // unsupported without calling the device.
        val sk: BlockResult = when (h.ordinal) {
            0 -> vo.takePhoto()
            1 -> vo.stopRecording()
            2 -> vo.recordVideo()
            3 -> return ResponseFrame.Unsupported
            else -> throw NoWhenBranchMatchedException()
        }
        if (sk is Success) {
            return ResponseFrame.Done
        }
        if (sk is ErrorResult) {
            // Error category ordinal 1 maps to NoDevice and ordinal 3 to Unsupported. Any other
            // category is Failed.
            return when (sk.category.ordinal) {
                1 -> ResponseFrame.NoDevice
                3 -> ResponseFrame.Unsupported
                else -> ResponseFrame.Failed
            }
        }
        throw NoWhenBranchMatchedException()
    }

    /**
     * The device is removed before the connected flag and hint are recomputed, so they describe
     * only the devices left. For example, with A and B connected, removing A reports true with B's
     * hint, and then removing B reports false with no hint.
     */
    fun removeSession(s: String) {
        devices.remove(s)
        connectingIds.update { set -> set.filter { it != s }.toSet() }
        listeningIds.update { set -> set.filter { it != s }.toSet() }
        val g = get<BrainConversationService>()
        val z2 = devices.isNotEmpty()
        // The hint comes from whichever remaining device the map iterates last, which is not
        // necessarily the most recently connected one.
        val vo = devices.values.lastOrNull()
        val ca: WakeWordHint? = vo?.model()?.let { wakeWordHintFor(it) }
        g.setGlassesConnected(z2, ca)
        activeUtterances.remove(s)?.close()
        sessions.remove(s)?.forEach { it.cancel(null) }
        // The reply is silenced only once no glasses remain connected.
        if (devices.isEmpty()) {
            tts.stopSpeaking()
        }
    }
}
