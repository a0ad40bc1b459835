package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class TextToSpeechEngine(context: Context) {
    @JvmField val clock: () -> Long = { StartupHolder.nowMs() }
    @JvmField val scope = CompletableDeferred<Boolean>()
    @JvmField val pending = ConcurrentHashMap<String, CachedValueHolder>()
    val counter = AtomicLong()
    /**
     * applicationContext keeps the engine from holding a shorter-lived context.
     */
    val tts = TextToSpeech(context.applicationContext, TtsInitListener(0, this)).apply {
        val builder = AudioAttributes.Builder()
        // Usage 1 is USAGE_MEDIA and content type 1 is CONTENT_TYPE_SPEECH.
        builder.setUsage(1)
        builder.setContentType(1)
        setAudioAttributes(builder.build())
        setOnUtteranceProgressListener(TtsUtteranceListener(0, this@TextToSpeechEngine))
    }

    /** espera a que el motor termine de arrancar, como mucho 5 segundos */
    suspend fun awaitEngineReady(): Boolean {
        // A timeout gives null, which is read as not ready.
        val answer = withTimeoutOrNull(5000L, EngineReadyBlock(this, null, 0)) ?: false
        return answer as Boolean
    }

    /** comprueba si hay una voz instalada para el idioma */
    suspend fun isVoiceAvailable(lang: String): Boolean {
        val ready = awaitEngineReady()
        // el motor arranco y hay una voz instalada
        return ready && findVoice(lang) != null
    }

    fun findVoice(lang: String): Voice? {
        // A null voice set counts as no voices, so the lookup returns null.
        val allVoices = tts.voices ?: emptySet()
        return allVoices.firstOrNull {
            it.locale.language == lang &&
                // si pide la conexión, no es del dispositivo
                !it.isNetworkConnectionRequired &&
                // si no esta instalada, no la puede usar el motor
                !(it.features ?: emptySet()).contains("notInstalled")
        }
    }

    /** habla el texto con la voz del idioma y espera a que termine */
    suspend fun speak(text: String, lang: String): Any? {
        // si el motor no arranca a tiempo, se falla
        if (!awaitEngineReady()) {
            val error = ErrorResult(ErrorCode.Unknown, "el motor TTS no arranco")
            return error
        }

        // busca una voz sin conexión para ese idioma
        val voice = findVoice(lang)
        if (voice == null) {
            val notFound = ErrorResult(ErrorCode.NotFound, "sin voz sin conexion para $lang")
            return notFound
        }
        // cada frase lleva su propio id, para vincular el callback
        val utteranceId = "translator-${counter.incrementAndGet()}"
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            // guarda la espera con el id, para resumirla cuando se termine
            pending[utteranceId] = CachedValueHolder(UtteranceCallback(continuation, this, 0))
            tts.setVoice(voice)
            // Queue mode 0 is QUEUE_FLUSH, so this phrase drops anything still queued before it.
            val rc = tts.speak(text, 0, null, utteranceId)
            // código distinto de success si el motor rechazo la frase
            if (rc != 0) {
                // se saca, porque el callback no va a llegar
                val held = pending.remove(utteranceId)
                // se resume con el fallo
                if (held != null) {
                    held.source.invoke(held.cachedValue, "el motor TTS rechazo la frase")
                }
            }
            // limpieza de la frase si cancelan la espera
            val cancelled = CancelHandler(this, utteranceId, 1)
            continuation.invokeOnCancellation(cancelled)
            // suspension hasta que se termine de hablar o lo cancelen
        }

        return result
    }
}
