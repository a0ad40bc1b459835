package unnamed

/**
 * Lx commands, by the code in byte 0 of each frame. TransferDone only comes from the device, at
 * the end of a file's data. ListFiles and DeleteFile are answered with the status in byte 3; the
 * listing follows it.
 */
enum class FileCommand(val code: Int) {
    ListFiles(0x30),
    ReadFile(0x31),
    SetStopFileData(0x32),
    TransferDone(0x33),
    DeleteFile(0x34),

    /** The free and total space: after the status, available and total MiB, 16 bits big endian each. */
    Storage(0x35),
}
