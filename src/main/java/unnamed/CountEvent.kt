package unnamed

/** The device opened its microphone; [code] says what for, [startedAt] is in epoch milliseconds. */
data class CountEvent(val code: Int, val startedAt: Long) : MediaEvent
