package unnamed

/** Lx frame: command code, payload length (2 bytes, little endian), payload. */
fun CommandEncoder.encode(command: FileCommand, payload: ByteArray = ByteArray(0)): ByteArray =
    byteArrayOf(command.code.toByte(), payload.size.toByte(), (payload.size ushr 8).toByte()) + payload

/** Asks for [name] from byte [offset] on: offset in 4 little-endian bytes, then the name. */
fun buildDownloadCommand(offset: Int, name: String): ByteArray =
    CommandEncoder.encode(
        FileCommand.ReadFile,
        byteArrayOf(offset.toByte(), (offset ushr 8).toByte(), (offset ushr 16).toByte(), (offset ushr 24).toByte()) +
            name.encodeToByteArray(),
    )
