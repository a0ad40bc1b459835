package unnamed

/** Where the glasses serve their media once the Wi-Fi handoff is up: the host, its media port, and the live stream. */
data class StreamInfo(val rtspPort: Int, val mediaPort: Int, val host: String, val rtspUrl: String?)

/** The media endpoint, as the Wi-Fi Direct handoff names it. */
typealias MediaEndpoint = StreamInfo
