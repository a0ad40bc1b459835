package unnamed

/** Battery report: level in percent and whether it is charging. */
data class FlagEvent(val level: Int, val charging: Boolean) : MediaEvent
