package unnamed

/**
 * Lx commands, by the code in byte 0 of each frame. TransferDone only comes from the device, at
 * the end of a file's data.
 */
enum class FileCommand(val code: Int) {
    ReadFile(0x31),
    SetStopFileData(0x32),
    TransferDone(0x33),
}
