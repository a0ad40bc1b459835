package unnamed

/** What an Oudmon glasses model declares in DEVICE_SUPPORT. */
data class Capabilities(
    val model: Int,
    val translation: Boolean,
    val usageDetection: Boolean,
    val ai: Boolean,
    val offlineVoice: Boolean,
    val waveguide: Boolean,
    val realtimeChat: Boolean,
    val liveReview: Boolean,
    val gyroscope: Boolean,
    val volume: Boolean,
    val resolutions: Boolean,
    val shortcuts: Boolean,
    val flag4Bit2: Boolean,
    val flag4Bit3: Boolean,
)
