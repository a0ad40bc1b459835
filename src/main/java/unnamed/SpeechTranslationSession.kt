package unnamed

import android.content.Context
import com.k2fsa.sherpa.onnx.OfflineRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One live-translation session: a turn's audio goes through [SpeechTurnDetector] until it is cut, the
 * recognizer turns it into text, and the text (or one handed to [translateText]) is translated with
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
    @JvmField val audioBuffers = ArrayList<ByteArray>()
    @JvmField var speechJob: Job? = null
    /** Hears the turn being recorded. */
    @JvmField val engine = ModelEngine()

    /** Turns a turn's Opus frames into text: by default sherpa-onnx's offline recognizer over their 16 kHz PCM. */
    var recognizer: (suspend (List<ByteArray>) -> String?)? = { audio -> recognize(audio) }

    var sourceLanguage = "es"
    var targets: List<LanguageTag> = emptyList()
    var speakLanguage = "en"
    private var nextId = 0L

    /** Takes the languages and starts listening for a turn. */
    fun startTranslation(source: String, targets: List<LanguageTag>, speakLanguage: String) {
        this.sourceLanguage = source
        this.targets = targets
        this.speakLanguage = speakLanguage
        stop()
        listen()
    }

    /** Starts hearing a turn in the session's languages. */
    fun listen() {
        engine.release()
        engine.detector = SpeechTurnDetector(scope, OpusDecoder(), TURN, "translator") { transcribeBuffered() }
        state.value = TranslatorStatus.RECORDING
    }

    /** Cuts the turn in progress short; [reason] says why (3: the user pressed talk again). */
    fun finishTurn(reason: Int) {
        Timber.tag("Translator").i("turno terminado ($reason) en ${state.value}")
        speechJob?.cancel()
        speechJob = null
    }

    /** Opus frames of the turn being recorded; ignored unless the session is recording. */
    fun feedAudio(frames: ByteArray) {
        val current = engine.detector ?: return
        if (state.value != TranslatorStatus.RECORDING) return
        synchronized(audioBuffers) { audioBuffers.add(frames) }
        current.frameChannel.trySend(frames)
    }

    /** Ends the recorded turn and hands its audio to the recognizer; the text it gives is translated. */
    fun transcribeBuffered() {
        if (state.value != TranslatorStatus.RECORDING) return
        engine.release()
        val audio = synchronized(audioBuffers) { audioBuffers.toList().also { audioBuffers.clear() } }
        state.value = TranslatorStatus.TRANSCRIBING
        speechJob = scope.launch {
            val text = recognizer?.invoke(audio)
            if (text.isNullOrBlank()) {
                Timber.tag("Translator").w("turno sin texto (${audio.size} paquetes)")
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

    /** Decodes the turn's 40-byte Opus frames and hands their samples to the offline recognizer. */
    private fun recognize(audio: List<ByteArray>): String? {
        val frames = audio.flatMap { chunk -> (0 until chunk.size / 40).map { chunk.copyOfRange(it * 40, it * 40 + 40) } }
        if (frames.isEmpty()) return null
        val pcm = OpusDecoder.decode(FrameBatch(frames))
        val engine = OfflineRecognizer()
        val stream = engine.createStream()
        try {
            stream.acceptWaveform(FloatArray(pcm.samples.size) { pcm.samples[it] / 32768.0F }, pcm.sampleRate)
            engine.decode(stream)
            return engine.getResult(stream).text
        } finally {
            stream.release()
        }
    }

    /** Stops listening and any turn in progress. */
    fun stop() {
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

    companion object {
        /** A turn ends after 1.2 s of silence following the voice, or when no voice comes in 8 s. */
        val TURN = TurnConfig(voiceThreshold = 1000, silenceAfterVoiceMs = 1200, noVoiceTimeoutMs = 8000)
    }
}

/** The session's listening engine: the detector of the turn being recorded, released when the turn ends. */
class ModelEngine {
    internal var detector: SpeechTurnDetector? = null

    fun release() {
        detector?.close()
        detector = null
    }
}

/**
 * The session's loops while the glasses converse through it: kind 2 listens for the first turn,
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
            3 -> session.state.collect { if (it == TranslatorStatus.IDLE) session.listen() }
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
