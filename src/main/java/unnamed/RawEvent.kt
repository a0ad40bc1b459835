package unnamed

/** A frame the app does not read, kept for the debug log as a summary and a hex dump. */
data class RawEvent(val summary: String, val hex: String) : MediaEvent
