// Stand-in for Lx glasses on the air: lists (with when each was recorded), serves and deletes its stored files and tells its free space over service f055200a (commands f255202a, data f355203a, replies f455204a).
package com.juul.kable

import java.util.UUID
import unnamed.CharacteristicRef
import unnamed.FileCommand

class SimulatedLxGlasses(address: String, name: String) : SimulatedDevice(address, name) {
    /** Files on the device by name. */
    val files = LinkedHashMap<String, ByteArray>()

    /** When each file was recorded, in seconds since the epoch; a file without one is listed at 0. */
    val recordedAt = HashMap<String, Long>()

    /** The device's space in MiB; its files take their share of it. */
    var totalMiB = 4096

    /** How many stop-transfer commands arrived. */
    var stops = 0

    private val service = UUID.fromString("f055200a-2323-4545-6767-8989fffefdfc")
    private val data = CharacteristicRef(service, UUID.fromString("f355203a-2323-4545-6767-8989fffefdfc"))
    private val replies = CharacteristicRef(service, UUID.fromString("f455204a-2323-4545-6767-8989fffefdfc"))
    private var pending = ByteArray(0)

    override val services: List<UUID> = listOf(service)

    override suspend fun onWrite(characteristic: CharacteristicRef, data: ByteArray) {
        super.onWrite(characteristic, data)
        pending += data
        while (pending.size >= 3) {
            val total = (pending[1].toInt() and 0xFF) + ((pending[2].toInt() and 0xFF) shl 8) + 3
            if (pending.size < total) return
            val frame = pending.copyOfRange(0, total)
            pending = pending.copyOfRange(total, pending.size)
            handle(frame[0].toInt() and 0xFF, frame.copyOfRange(3, total))
        }
    }

    private fun handle(code: Int, payload: ByteArray) {
        when (code) {
            FileCommand.ReadFile.code -> {
                val offset = (0 until 4).sumOf { (payload[it].toInt() and 0xFF) shl (8 * it) }
                val file = files[payload.copyOfRange(4, payload.size).decodeToString()]
                if (file == null) {
                    reply(FileCommand.ReadFile, 1)
                    return
                }
                reply(FileCommand.ReadFile, 0)
                if (offset < file.size) notify(data, file.copyOfRange(offset, file.size), maxMtu - 3)
                reply(FileCommand.TransferDone, 0)
            }
            FileCommand.SetStopFileData.code -> stops++
            FileCommand.ListFiles.code -> {
                // Each file: name length, name, size (4 bytes), seconds at 41.68 B/s (2 bytes), when it was recorded (4 bytes).
                var listing = byteArrayOf(FileCommand.ListFiles.code.toByte(), 0, 0, 0)
                for ((name, bytes) in files) {
                    val seconds = (bytes.size * 100 / 4168)
                    listing += byteArrayOf(name.length.toByte()) + name.encodeToByteArray() +
                        ByteArray(4) { (bytes.size shr (8 * it)).toByte() } + byteArrayOf(seconds.toByte(), (seconds shr 8).toByte()) +
                        ByteArray(4) { ((recordedAt[name] ?: 0L) shr (8 * it)).toByte() }
                }
                listing[1] = (listing.size - 3).toByte()
                listing[2] = ((listing.size - 3) shr 8).toByte()
                notify(replies, listing, Int.MAX_VALUE)
            }
            FileCommand.Storage.code -> {
                // Status 0, then available and total MiB, 16 bits big endian each.
                val used = ((files.values.sumOf { it.size.toLong() } + (1 shl 20) - 1) shr 20).toInt()
                val available = maxOf(totalMiB - used, 0)
                notify(replies, byteArrayOf(FileCommand.Storage.code.toByte(), 5, 0, 0,
                    (available shr 8).toByte(), available.toByte(), (totalMiB shr 8).toByte(), totalMiB.toByte()), Int.MAX_VALUE)
            }
            FileCommand.DeleteFile.code ->
                reply(FileCommand.DeleteFile, if (files.remove(payload.decodeToString()) != null) 0 else 1)
        }
    }

    private fun reply(command: FileCommand, status: Int) =
        notify(replies, byteArrayOf(command.code.toByte(), 1, 0, status.toByte()), Int.MAX_VALUE)
}
