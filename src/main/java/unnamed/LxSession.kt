package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeoutOrNull

/** An Lx device's session, as the file transfers use it: [device] and [link] are the same link. */
class LxSession(val device: Device) {
    val link: Any get() = device

    /**
     * The recordings on the device. The reply lists each as the name's length (1 byte), the name,
     * its size (4 bytes), its length in seconds (2 bytes) and when it was recorded (4 bytes, seconds
     * since the epoch), little endian.
     */
    suspend fun listRecordings(): DeviceResult<List<DeviceRecording>> {
        val reply = request(CommandEncoder.encode(FileCommand.ListFiles), FileCommand.ListFiles, "listar grabaciones")
            ?: return DeviceFailure(DecodeError(ErrorCode.Timeout, "Sin respuesta al listado"))
        val recordings = ArrayList<DeviceRecording>()
        var i = 4
        while (i < reply.size) {
            val nameLength = reply[i].toInt() and 0xFF
            val name = reply.copyOfRange(i + 1, i + 1 + nameLength).decodeToString()
            i += 1 + nameLength
            val size = (0 until 4).sumOf { (reply[i + it].toLong() and 0xFF) shl (8 * it) }
            val seconds = (reply[i + 4].toLong() and 0xFF) or ((reply[i + 5].toLong() and 0xFF) shl 8)
            val recordedAt = (0 until 4).sumOf { (reply[i + 6 + it].toLong() and 0xFF) shl (8 * it) }
            i += 10
            recordings.add(DeviceRecording(name, size, recordedAt * 1000, seconds))
        }
        return DeviceSuccess(recordings)
    }

    suspend fun deleteRecording(name: String): DeviceResult<Unit> {
        val reply = request(CommandEncoder.encode(FileCommand.DeleteFile, name.encodeToByteArray()), FileCommand.DeleteFile, "borrar $name")
            ?: return DeviceFailure(DecodeError(ErrorCode.Timeout, "Sin respuesta al borrado de $name"))
        return if (reply[3].toInt() == 0) DeviceSuccess(Unit)
        else DeviceFailure(DecodeError(ErrorCode.UnsupportedByModel, "El device no borro $name"))
    }

    /**
     * Asks the device for its free and total space; the answer reaches the device's events as a
     * storage reading (StyleTransform.onStorage).
     */
    suspend fun readStorage(): DeviceResult<Unit> {
        request(CommandEncoder.encode(FileCommand.Storage), FileCommand.Storage, "leer almacenamiento")
            ?: return DeviceFailure(DecodeError(ErrorCode.Timeout, "Sin respuesta al almacenamiento"))
        return DeviceSuccess(Unit)
    }

    /** The file's bytes from [seek] on, then how the transfer ended. */
    fun downloadRecording(recording: DeviceRecording, seek: Int): Flow<FileEvent> = channelFlow {
        downloadFile(this@LxSession, DownloadRequest(recording.name, ((recording.size ?: 0L) / 240L).toInt()), seek) { send(it) }
    }

    /** The Lx link needs no work of its own while connected. */
    suspend fun onConnect() {}

    suspend fun onDisconnect() {}

    /** Sends [frame] and waits up to 5 s for the reply to [command]; a listing's status is byte 3. */
    private suspend fun request(frame: ByteArray, command: FileCommand, label: String): ByteArray? = coroutineScope {
        val listening = CompletableDeferred<Unit>()
        val reply = async {
            device.notificationFlow.onSubscription { listening.complete(Unit) }
                .first { it.firstOrNull()?.toInt()?.and(0xFF) == command.code }
        }
        listening.await()
        if (!device.sendCommand(frame, label)) {
            reply.cancel()
            return@coroutineScope null
        }
        withTimeoutOrNull(5000L) { reply.await() }.also { if (it == null) reply.cancel() }
    }
}
