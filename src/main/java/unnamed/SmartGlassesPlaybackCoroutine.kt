package unnamed

import java.util.concurrent.CancellationException
import timber.log.Timber

/**
 * Por cada señal recibida avisa a cada dispositivo con asistente; un fallo se registra y no corta el bucle.
 */
suspend fun SmartGlassesService.playbackLoop() {
    for (shouldAct in signals) {
        devices.values.forEach { device ->
            val assistant = device.wakeWord() ?: return@forEach
            try {
                if (shouldAct) assistant.startListening() else assistant.sendAiAudioDone()
            } catch (e: CancellationException) {
                // Rethrown so cancelling the coroutine stops the loop instead of being logged as a
                // failure.
                throw e
            } catch (e: Exception) {
                Timber.tag("SmartGlassesService").e(e, "Aviso de reproduccion fallido")
            }
        }
    }
}

/**
 * Emite el evento de reproducción o pausa para el valor pendiente y después lo limpia.
 */
suspend fun playbackEvent(slot: StateSlot<AudioParseResult>, isPlay: Boolean, sink: PlaybackSink?) {
    val value = slot.value ?: return
    val event = if (isPlay) PlaybackEvent.ResumedEvent(value) else PlaybackEvent.PausedEvent(value)
    sink?.emit(event)
    // Cleared even when there is no sink; if emit throws, the value stays pending.
    slot.value = null
}
