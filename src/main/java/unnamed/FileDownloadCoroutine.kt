package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Levanta los productores de la descarga, manda el comando de descarga desde `fromOffset` y va entregando
 * los bloques que llegan hasta que termina la transferencia, se agota el tiempo o el device la rechaza.
 * Si el comando salio, el cierre se manda siempre, pase lo que pase, fuera de toda cancelacion.
 * Cierra los productores apenas sabe que ya no va a llegar nada.
 */
internal suspend fun CoroutineScope.downloadFile(
    session: LxSession,
    request: DownloadRequest,
    fromOffset: Int,
    sink: FlowCollector<FileEvent>
) {
    val device = session.device
    val name = request.name
    val input = CompletableDeferred<Unit>()
    val notify = CompletableDeferred<Unit>()
    // Unlimited, so the producers never suspend on send while sink.emit is slow.
    val incoming = Channel<ReadResponse>(Channel.UNLIMITED)
    val producers = listOf(
        launch { readChannel(session, input, incoming, 0) },
        launch { readChannel(session, notify, incoming, 1) }
    )
    input.await()
    notify.await()
    var sentDownload = false
    try {
        val message = buildDownloadCommand(fromOffset, name)
        // El offset viaja dentro del comando.
        val label = "descargar $name (seek $fromOffset)"
        var total = 0L

        val terminal: DownloadResult = if (!device.sendCommand(message, label)) {
            ErrorResult(DecodeError(ErrorCode.NotConnected, "El comando de descarga no salio"))
        } else {
            // Set only once sendCommand returns true, so RetryAction is sent only when the
            // download command went out.
            sentDownload = true
            var streamed = false
            lateinit var done: DownloadResult
            loop@ while (true) {
                // Each receive has its own 10 s limit, so an Ack also keeps the transfer alive.
                val next = withTimeoutOrNull(10000L) {
                    incoming.receive()
                }
                when (next) {
                    // Se agoto el tiempo en el canal de bytes
                    null -> {
                        done = ErrorResult(DecodeError(
                            ErrorCode.Timeout,
                            "La transferencia se paro tras $total B"
                        ))
                        break@loop
                    }
                    Ack -> {}
                    is Input -> {
                        // total counts only bytes received in this call, not fromOffset, and each
                        // FetchComplete carries the running sum.
                        total += next.payload.size
                        sink.emit(FetchComplete(total, next.payload))
                    }
                    TimeOut -> {
                        streamed = true
                        break@loop
                    }
                    is TaskFailure -> {
                        done = ErrorResult(DecodeError(
                            ErrorCode.UnsupportedByModel,
                            "El device rechazo la descarga (${next.reason.describe()})"
                        ))
                        break@loop
                    }
                }
            }

            if (streamed) {
                // Tras el fin de la transferencia, junta lo que quede hasta que el canal se calla.
                while (true) {
                    // After TimeOut, input is collected until 500 ms pass with no message; a
                    // non-Input message is ignored but still restarts the wait.
                    val lastWindow = withTimeoutOrNull(500L) { incoming.receive() }
                    if (lastWindow == null) {
                        // A download resumed from a non-zero offset that gets no bytes ends as
                        // EofResult(0); only a fresh download with no bytes is an error.
                        done = if (total == 0L && fromOffset == 0) {
                            ErrorResult(DecodeError(
                                ErrorCode.MalformedResponse,
                                "El device cerro la transferencia sin mandar datos"
                            ))
                        } else {
                            EofResult(total)
                        }
                        break
                    }
                    if (lastWindow is Input) {
                        total += lastWindow.payload.size
                        sink.emit(FetchComplete(total, lastWindow.payload))
                    }
                }
            }

            done
        }
        // Producers stop and the channel closes before the terminal event is emitted.
        for (producer in producers) producer.cancel()
        incoming.close()
        device.interceptNonCancellable(
            "Descarga de $name: $total B",
            "resultado=$terminal — el listado la daba en ${request.blockCount} bloques"
        )
        sink.emit(terminal)
    } catch (e: Throwable) {
        // El cierre va siempre que el comando haya salido, sin importar la cancelacion.
        for (producer in producers) producer.cancel()
        // NonCancellable lets RetryAction run even when the failure is a cancellation of this
        // scope.
        if (sentDownload) withContext(NonCancellable) {
            RetryAction(session).stopTransfer()
        }
        throw e
    }
    for (producer in producers) producer.cancel()
    if (sentDownload) {
        withContext(NonCancellable) {
            RetryAction(session).stopTransfer()
        }
    }
}
