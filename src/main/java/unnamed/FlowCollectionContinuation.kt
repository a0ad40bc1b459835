/*
 * Pairs a send with waiting for its reply: the send runs once the flow is subscribed, so a quick
 * response can't be missed.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription

// Envía al suscribirse y espera la primera respuesta que coincida.
suspend fun DeviceLink.sendPacketCollect(flag: Flag, message: ByteArray, command: LinkCommand, sequence: Int) =
    incoming
        .onSubscription { sendFragmented(flag, message, command, sequence) }
        .first { response -> response.matches(command) }

/**
 * first cancels the collection at the first status whose matches call accepts both message and
 * payload.
 */
suspend fun ControlClient.sendChunkedCollect(flag: Flag, message: Command, payload: ByteArray, sequence: Int) =
    statusFlow
        .onSubscription { sendChunked(flag, message, payload, sequence) }
        .first { response -> response.matches(message, payload) }
