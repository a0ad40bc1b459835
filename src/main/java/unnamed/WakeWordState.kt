package unnamed

/** Whether the wake word is on, and its phrase when the glasses said it. */
data class WakeWordState(val enabled: Boolean, val phrase: String?)
