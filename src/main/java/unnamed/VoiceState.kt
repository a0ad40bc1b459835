package unnamed

/** Whether the glasses' AI voice is on, with its wake phrase when known. */
data class VoiceState(val enabled: Boolean, val phrase: String?)
