package unnamed

import java.util.Collections
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.time.Clock.System as Clock
import unnamed.SdkResult as Result

/**
 * Adapta [DeviceSession] al puerto WakeWordPort.
 */
internal class GlassesWakeWordController(val session: DeviceSession2) : WakeWordPort {

    /**
     * Calling this again while listening is active keeps the running job and still reports
     * success.
     */
    fun startListening(): Result<Unit> {
        val job = session.listeningJob
        if (job != null && job.isActive) {
            return Result.Success(Unit)
        }
        session.listeningJob = session.scope.launch { session.runListening() }
        return Result.Success(Unit)
    }

    suspend fun sendAiAudioDone(): Result<Unit> {
        val job = session.listeningJob
        // Read before cancelling, because cancel() makes isActive false and the check below would
        // then always skip the notice.
        val wasActive = job != null && job.isActive
        session.listeningJob?.cancel()
        session.listeningJob = null
        // Solo se avisa a la gafa si habia una escucha en curso.
        if (!wasActive) {
            return Result.Success(Unit)
        }
        val sent = session.transport.sendAndConfirm(Command.Control, ByteRequestBuilder.controlPayload(3), "estado AiAudioDone")
        if (sent) {
            return Result.Success(Unit)
        }
        return Result.ErrorResult(ErrorCode.NotConnected, "No salio AiAudioDone")
    }

    /**
     * Activa/desactiva el wake word con un SetParams del ajuste 11. Invalida antes la lectura
     * guardada por [readWakeWordStateCached].
     */
    override suspend fun setWakeWordEnabled(enabled: Boolean): Result<Unit> {
        val t = session.transport
        // Clears the cached reading under transportLock before sending, so the next cached read
        // queries the glasses even if this request fails.
        session.transportLock.withLock { session.listener = null }
        // Cabecera del ajuste 11 seguida de 1 (ON) o 0 (OFF).
        val resp = t.sendWithRetry(Command.SetParams, ByteUtils.concat(byteArrayOf(1, 11, 0, 1), byteArrayOf((if (enabled) 1 else 0).toByte())))
        if (resp == null) {
            return Result.ErrorResult(ErrorCode.Timeout, "Sin respuesta al ajuste de wake word")
        }
        t.logInfo("Wake word ${if (enabled) "ON" else "OFF"} -> respuesta", resp.payload.toHex())
        // Tag 2 de la respuesta: codigo de resultado (0 = aceptado).
        val result = ByteUtils.findTag(2, resp.payload)?.toInt()
        // A response without tag 2 counts as accepted.
        if (result != null && result != 0) {
            return Result.ErrorResult(ErrorCode.Unknown, "La gafa rechazo el ajuste (resultado $result)")
        }
        return Result.Success(Unit)
    }

    /**
     * Inspeccion del wake word: la frase llega en la consulta de informacion y el on/off en el
     * ajuste 11, asi que se hacen las dos consultas y se combinan, dejando el HEX de cada una en la traza.
     */
    suspend fun queryWakeWordState(): Result<WakeWordState> {
        val t = session.transport
        val info = t.sendWithRetry(Command.QueryInfo, ByteRequestBuilder.requestIds(ByteRequestBuilder.infoIds))
        val infoParsed = if (info != null) parseDeviceInfo(info.payload) else null
        // La informacion nueva se mezcla sobre la ya conocida del dispositivo.
        if (infoParsed != null) {
            val merged = LinkedHashMap(t.deviceInfo?.entries ?: emptyMap())
            // Fresh entries overwrite known ones with the same key; keys missing from this reply
            // keep their old values.
            merged.putAll(infoParsed.entries)
            t.deviceInfo = DeviceInfo(merged)
        }
        val params11 = t.sendWithRetry(Command.GetParams, ByteRequestBuilder.requestIds(Collections.singletonList(11)))
        val enabled: Boolean? = params11
            ?.let { parseDeviceInfo(it.payload).entries[11] as ByteArray? }
            ?.let { ByteUtils.readNumber(it) }
            ?.let { it.toByte().toInt() != 0 }
        val phrase = infoParsed?.label?.let { "\"$it\"" } ?: "?"
        t.logInfo(
            "Wake word: frase=$phrase activa=${enabled ?: "?"}",
            "tag28=${info?.payload?.toHex() ?: "sin respuesta"} | ajuste11=${params11?.payload?.toHex() ?: "sin respuesta"}"
        )
        // One answer is enough; with only the setting answered, success carries a null phrase.
        if (info == null && params11 == null) {
            return Result.ErrorResult(ErrorCode.Timeout, "La gafa no contesto ni a la frase ni al ajuste")
        }
        if (enabled == null) {
            return Result.ErrorResult(ErrorCode.MalformedResponse, "No se pudo leer el on/off (frase: ${infoParsed?.label ?: "?"}); ver el hex en la traza")
        }
        return Result.Success(WakeWordState(enabled, infoParsed?.label))
    }

    /**
     * Sirve la ultima lectura de [queryWakeWordState] si tiene menos de 10 s; si no, consulta la
     * gafa y guarda el resultado correcto. Serializado con transportLock.
     */
    override suspend fun readWakeWordStateCached(): Result<WakeWordState> = session.transportLock.withLock {
        val now = Clock.now().toEpochMilliseconds()
        // Entries are (millis, state); a reading stored at 1000 is served until 10999. Returning
        // here still releases the lock.
        session.listener?.takeIf { now - it.first < 10_000L }?.let { return Result.Success(it.second) }
        val result = queryWakeWordState()
        // Age counts from before the query, and failures are never cached.
        if (result is Result.Success) session.listener = Pair(now, result.value)
        result
    }
}
