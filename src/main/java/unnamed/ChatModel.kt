package unnamed

/** The device commands an assistant reply can carry, by the key the backend sends. */
enum class ChatModel(val key: String) {
    TAKE_PHOTO("take_photo"),
    STOP_RECORDING("stop_recording"),
    RECORD_VIDEO("record_video"),
    UNKNOWN("unknown"),
}
