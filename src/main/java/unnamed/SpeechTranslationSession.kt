package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.k2fsa.sherpa.onnx.SileroVadModelConfig
import com.k2fsa.sherpa.onnx.Vad
import com.k2fsa.sherpa.onnx.VadModelConfig
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * One live-translation session: while it listens, the phone's microphone records the turn until the talk
 * button is released, the recognizer turns its speech into text, and the text (or one handed to [translateText]) is translated with
 * [TranslatorManager], kept in [messages] and spoken with [TextToSpeechEngine].
 */
class SpeechTranslationSession(
    val context: Context,
    val repo: LocalSpeechModels,
    val cache: LocalSpeechModels,
    val identifier: LanguageIdentifier2,
    val translator: TranslatorManager,
    val speech: TextToSpeechEngine,
    val remote: DownloadLockHolder,
    val mirror: ModelStore,
    val messages: MessageStore,
    @JvmField val scope: CoroutineScope,
    val timeSource: () -> Long,
    val lock: IndexedAction,
) {
    @JvmField val state = MutableStateFlow(TranslatorStatus.IDLE)
    @JvmField val stateFlow: StateFlow<TranslatorStatus> = state.asStateFlow()
    @JvmField val messageFlow: StateFlow<List<TranslatedTurn>> = messages.flow
    @JvmField val audioBuffers = ArrayList<ShortArray>()
    @JvmField var speechJob: Job? = null
    /** The session's loops while it is started (SpeechTask's kinds). */
    @JvmField var listenJob: Job? = null
    /** Hears the turn being recorded. */
    @JvmField val engine = ModelEngine()
    /** The turn's voice activity segmentation (SuspendBranchLambda kind 18), whose speech segments [audioBuffers] keeps. */
    @Volatile @JvmField var detector = newDetector()
    private val segments = FlowCollector<Any?> { synchronized(audioBuffers) { audioBuffers.add((it as TimedAudioChunk).chunk.samples) } }
    private val detectorLock = Mutex()

    /** Turns a turn's 16 kHz PCM into text: by default the offline recognizer that [repo] holds. */
    var recognizer: (suspend (List<ShortArray>) -> String?)? = { audio -> recognize(audio) }

    var sourceLanguage = "es"
    var targets: List<LanguageTag> = emptyList()
    var speakLanguage = "en"
    private var nextId = 0L

    /** Takes the languages and starts listening for a turn, and again after each turn. */
    fun startTranslation(source: String, targets: List<LanguageTag>, speakLanguage: String) {
        this.sourceLanguage = source
        this.targets = targets
        this.speakLanguage = speakLanguage
        stop()
        listenJob = CoroutineLauncher.launch(scope, null, 0, SuspendPredicate(this, null, 28), 3)
    }

    /** Starts hearing a turn in the session's languages. */
    fun listen() {
        engine.release()
        detector = newDetector()
        state.value = TranslatorStatus.RECORDING
        engine.record(context, scope) { feedAudio(it) }
    }

    /** Cuts the turn in progress short; [reason] says why (3: the user pressed talk again). */
    fun finishTurn(reason: Int) {
        Timber.tag("Translator").i("turno terminado ($reason) en ${state.value}")
        speechJob?.cancel()
        speechJob = null
    }

    /** Samples of the turn being recorded, of which the speech is kept; ignored unless the session is recording. */
    suspend fun feedAudio(samples: ShortArray) {
        if (state.value != TranslatorStatus.RECORDING) return
        detectorLock.withLock { segment(samples) }
    }

    /** Hands [samples] to the turn's voice activity segmentation, which adds the speech segments it ends to [audioBuffers]. */
    private suspend fun segment(samples: ShortArray) = SuspendBranchLambda(detector, segments, 18).emit(AudioChunk(samples, ModelEngine.RATE, 1))

    /** A turn's segmentation, whose detector loads only when its model (vad.onnx) is installed: without it nothing is kept. */
    private fun newDetector() = SpeechDetector(if (File(repo.paths.vadModelPath).isFile) VadHolder(Vad(null, VadModelConfig(SileroVadModelConfig(model = repo.paths.vadModelPath), sampleRate = ModelEngine.RATE))) else null, SampleTiming(), MillisClock { timeSource() })

    /** Ends the recorded turn and hands its audio to the recognizer; the text it gives is translated. */
    fun transcribeBuffered() {
        if (state.value != TranslatorStatus.RECORDING) return
        engine.release()
        state.value = TranslatorStatus.TRANSCRIBING
        speechJob = scope.launch {
            // The speech still going on when the turn ends is its last segment.
            detectorLock.withLock {
                detector.vadHolder?.vad?.flush()
                segment(ShortArray(0))
            }
            val audio = synchronized(audioBuffers) { audioBuffers.toList().also { audioBuffers.clear() } }
            val text = recognizer?.invoke(audio)
            if (text.isNullOrBlank()) {
                Timber.tag("Translator").w("turno sin texto (${audio.sumOf { it.size }} muestras)")
                state.value = TranslatorStatus.IDLE
            } else {
                translateTurn(text)
            }
        }
    }

    /** The text entry point: translates and speaks a turn given as text. */
    fun translateText(text: String) {
        speechJob = scope.launch { translateTurn(text) }
    }

    suspend fun translateTurn(text: String): TranslatedTurn? {
        val spoken = text.trim()
        if (spoken.isEmpty()) {
            state.value = TranslatorStatus.IDLE
            return null
        }
        state.value = TranslatorStatus.PROCESSING
        // A turn heard in one of the targets is the other side speaking: it goes back to the source language.
        val heard = (identifier.identify(spoken) as? Success)?.let { (it.value as LanguageResult).languageCode }
        val from = if (heard != null && targets.any { it.code == heard }) heard else sourceLanguage
        val to = if (from == sourceLanguage) targets.map { it.code } else listOf(sourceLanguage)
        val translations = LinkedHashMap<String, String>()
        for (language in to) {
            when (val result = translateOnDemand(spoken, from, language)) {
                is Success -> translations[language] = result.value as String
                else -> Timber.tag("Translator").w("sin traduccion $from -> $language: $result")
            }
        }
        val turn = TranslatedTurn(nextId++, from, spoken, translations, timeSource())
        messages.add(turn)
        val voiceLanguage = if (from == sourceLanguage) speakLanguage else sourceLanguage
        val reply = translations[voiceLanguage]
        if (reply != null) {
            val result = speech.speak(reply, voiceLanguage)
            if (result is ErrorResult) Timber.tag("Translator").w("no se habla: ${result.message}")
        }
        state.value = TranslatorStatus.IDLE
        return turn
    }

    /** Downloads the models of both languages when missing, then translates. */
    suspend fun translateOnDemand(text: String, from: String, to: String): Any? {
        for (language in listOf(from, to)) {
            if (translator.isModelReady(language) != true) {
                val download = translator.downloadModel(language)
                if (download is ErrorResult) return download
            }
        }
        return translator.translate(text, from, to)
    }

    /**
     * Loads the offline recognizer for the session's languages (SuspendPredicate kind 23) and recognises the
     * turn's samples with it (kind 24).
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun recognize(audio: List<ShortArray>): String? {
        val samples = audio.flatMap { it.asList() }.toShortArray()
        if (samples.isEmpty()) return null
        val languages = LinkedHashSet(listOf(LanguageTag(sourceLanguage)) + targets)
        val loaded = withContext(Dispatchers.Default, SuspendPredicate(languages, repo, null, 23) as suspend CoroutineScope.() -> Any?)
        val result = if (loaded is ErrorResult) loaded
            else withContext(Dispatchers.Default, SuspendPredicate(repo, DecodedAudio(samples, ModelEngine.RATE, 1), null, 24) as suspend CoroutineScope.() -> Any?)
        if (result is ErrorResult) Timber.tag("Translator").w("sin reconocimiento: ${result.message}")
        return (result as? Success)?.value as? String
    }

    /** Stops listening and any turn in progress. */
    fun stop() {
        listenJob?.cancel()
        listenJob = null
        engine.release()
        speechJob?.cancel()
        speechJob = null
        synchronized(audioBuffers) { audioBuffers.clear() }
        state.value = TranslatorStatus.IDLE
    }

    /** Stops the session and drops its turns. */
    fun reset() {
        stop()
        messages.clear()
    }
}

/** The session's listening engine: the phone's microphone, recording while the session listens, until released. */
class ModelEngine {
    private var recording: Job? = null

    /** Records 16 kHz PCM from the microphone, when the app may, and hands on each read until released. */
    @Synchronized
    fun record(context: Context, scope: CoroutineScope, onAudio: suspend (ShortArray) -> Unit) {
        // Listening again while listening (the session's loops may both start it) keeps one recording.
        release()
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Timber.tag("Translator").w("sin permiso de micrófono, no se graba")
            return
        }
        recording = scope.launch(Dispatchers.IO) {
            val size = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            val microphone = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
            try {
                microphone.startRecording()
                val chunk = ShortArray(RATE / 10)
                while (isActive) {
                    val read = microphone.read(chunk, 0, chunk.size)
                    if (read < 0) break
                    // What is read once released belongs to no turn.
                    if (read > 0 && isActive) onAudio(chunk.copyOf(read))
                }
            } finally {
                microphone.release()
            }
        }
    }

    @Synchronized
    fun release() {
        recording?.cancel()
        recording = null
    }

    companion object {
        const val RATE = 16000
    }
}

/**
 * The session's loops while it is started (`SuspendPredicate` kind 28): kind 2 listens for the first turn,
 * kind 3 listens again each time a turn is done, kind 4 releases the listening engine when the
 * scope ends.
 */
class SpeechTask(
    private val session: SpeechTranslationSession,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> session.listen()
            3 -> session.state.drop(1).collect { if (it == TranslatorStatus.IDLE) session.listen() }
            else -> try {
                awaitCancellation()
            } finally {
                session.engine.release()
            }
        }
    }
}

/** Kind 1: after a turn was cut short (the talk button pressed again), the session listens anew. */
class StopSpeechLambda(
    private val session: SpeechTranslationSession,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.listen()
    }
}
