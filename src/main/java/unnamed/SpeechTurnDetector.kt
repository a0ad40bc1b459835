package unnamed

import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.Success as DeviceDecodeSuccess

/**
 * Detector de fin de turno por ventanas de 200 ms: agrupa los frames de 40 bytes de 10 en 10,
 * mide el RMS de cada ventana y llama a [onCut] cuando hay silencio tras la voz o cuando
 * no aparece voz a tiempo.
 */
internal class SpeechTurnDetector(
    scope: CoroutineScope,
    private val decoder: OpusDecoder,
    private val config: TurnConfig,
    private val tag: String,
    private val onCut: (String) -> Unit
) {
    // true si el corte se produjo sin haber detectado voz
    @Volatile var endOfTurn = false
        private set

    private var inSpeech = false
    private var silenceMs = 0 // silencio acumulado desde la última ventana con voz
    private var windowIndex = 0
    private var turnCut = false

    /**
     * The channel is unbounded, so senders never suspend while a window is being decoded.
     */
    val frameChannel = Channel<ByteArray>(Channel.UNLIMITED)
    private var leftover = byteArrayOf() // bytes sobrantes que aún no completan un frame de 40
    private val pendingFrames = ArrayList<ByteArray>()

    private val job = scope.launch { processLoop() }

    /** True when the turn was cut without any voice heard. */
    val noVoice: Boolean get() = endOfTurn

    /** Audio of the open turn, queued to [frameChannel] without waiting. */
    val audioInput: OutputStream = object : OutputStream() {
        override fun write(b: Int) = write(byteArrayOf(b.toByte()))

        override fun write(b: ByteArray, off: Int, len: Int) {
            frameChannel.trySend(b.copyOfRange(off, off + len))
        }
    }

    /** Fragmenta un bloque de bytes en frames de 40 bytes y evalúa cada grupo de 10. */
    suspend fun processChunks(chunks: ByteArray) {
        // Bytes that did not fill a frame last time are kept in front. For example, 15 left over
        // plus 100 new is 115, which gives 2 frames and 35 bytes left.
        val buffer = leftover + chunks
        val frameCount = buffer.size / 40
        for (i in 0 until frameCount) {
            pendingFrames.add(buffer.copyOfRange(i * 40, (i + 1) * 40))
            if (pendingFrames.size == 10) {
                decoderWindow(pendingFrames.toList())
                pendingFrames.clear()
                // Once cut, the rest of this buffer is not kept. Later chunks are only drained.
                if (turnCut) return
            }
        }
        leftover = buffer.copyOfRange(frameCount * 40, buffer.size)
    }

    private suspend fun decoderWindow(chunks: List<ByteArray>) {
        // This is the window's start time. Window 3 covers 600 to 800 ms.
        val tMs = windowIndex * 200
        windowIndex++

        val batch = FrameBatch(chunks)
        val result: DecodeResult =
            if (chunks.isEmpty()) {
                ErrorResult(ErrorCode.MalformedResponse, "Locucion sin paquetes")
            } else {
                withContext(Dispatchers.Default) {
                    decoder.decode(batch)
                }
            }

        val rms =
            when (result) {
                is DeviceDecodeSuccess -> ((result.data as DecodedAudio).rms.value as Number).toInt()
                is ErrorResult -> {
                    Timber.tag("VoiceTurnCutter")
                        .w("$tag: sin decoder (${result.type}: ${result.message}), no se corta")
                    // A decode failure stops all later evaluation without calling onCut.
                    turnCut = true
                    return
                }
            }

        val inLeadIn = tMs < 0
        val hasVoice = !inLeadIn && rms >= config.voiceThreshold
        if (hasVoice) {
            inSpeech = true
            silenceMs = 0
        } else if (inSpeech) {
            // Silence counts only after voice has been heard at least once.
            silenceMs += 200
        }

        val tag2 =
            if (inLeadIn) "gracia" else if (hasVoice) "VOZ" else "silencio"
        Timber.tag("VoiceTurnCutter").d("$tag: t=${tMs}ms rms=$rms $tag2")

        val cutReason =
            when {
                inSpeech && silenceMs >= config.silenceAfterVoiceMs -> "silencio de $silenceMs ms tras la voz"
                // The check uses the window's end. With a 1000 ms timeout, the window starting at
                // 800 ms triggers it.
                !inSpeech && tMs + 200 >= config.noVoiceTimeoutMs -> "sin voz en ${config.noVoiceTimeoutMs} ms"
                else -> null
            }
        if (cutReason != null) {
            turnCut = true
            // This is true only when the cut came from the no-voice timeout.
            endOfTurn = !inSpeech
            Timber.tag("VoiceTurnCutter")
                .i("$tag: corte a t=${tMs + 200}ms ($cutReason)")
            onCut(cutReason)
        }
    }

    private suspend fun processLoop() {
        for (chunk in frameChannel) {
            if (turnCut) continue // ya cortó, drena sin procesar
            processChunks(chunk)
        }
    }

    fun close() {
        frameChannel.close()
        job.cancel()
    }
}
