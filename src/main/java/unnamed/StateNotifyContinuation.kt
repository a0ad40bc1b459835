/*
 * Helpers that each load a page of 20 from a repository, plus one that sends a control-state
 * packet labelled by flag.
 */
package unnamed

suspend fun PictureUploadScheduler.loadPage(page: Int) = repository.fetchPage(page, 20, null)

suspend fun PictureListSource.loadPage(page: Int) = repository.fetchPage(page, 20)

suspend fun RecordListSource.loadPage(page: Int) = repository.fetchPage(page, 20)

suspend fun TypedAttrHolder.notifyStateControl(flag: Int) {
    // The cast throws if value is not a ControlClient.
    val client = value as ControlClient
    val payload = controlStatePayload(flag)
    // The name only labels the command's description; a flag outside 1..8 is labelled "null",
    // while the payload still comes from controlStatePayload(flag).
    val eventName = when (flag) {
        1 -> "AsrDone"; 2 -> "WifiTransferFileDone"; 3 -> "AiAudioDone"
        4 -> "AiOnline"; 5 -> "AiOffline"; 6 -> "WifiUpgradeOk"
        7 -> "AiPlayHeartbeat"; 8 -> "LiveVideoHeartbeat"
        else -> "null"
    }
    client.sendCommand(Command.Control, payload, "estado $eventName")
}
