package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.onSubscription

/**
 * Feeds [incoming] from one of the Lx device's channels: 0 is the file data, 1 the command
 * replies. [ready] completes once listening has started.
 */
suspend fun readChannel(session: LxSession, ready: CompletableDeferred<Unit>, incoming: SendChannel<ReadResponse>, channel: Int) {
    val device = session.device
    if (channel == 0) {
        device.peripheral.observe(device.secondCharacteristic) { ready.complete(Unit) }
            .collect { incoming.send(Input(it)) }
    } else {
        device.notificationFlow
            .onSubscription { ready.complete(Unit) }
            .collect { reply ->
                // Byte 0 is the command replied to, byte 3 (after the length) its status.
                val status = reply.getOrNull(3)?.toInt() ?: 0
                when (reply.firstOrNull()?.toInt()) {
                    FileCommand.ReadFile.code ->
                        incoming.send(if (status == 0) Ack else TaskFailure(TransferFailureReason.of(status)))
                    FileCommand.TransferDone.code -> incoming.send(TimeOut)
                }
            }
    }
}
