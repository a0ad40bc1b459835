package unnamed

/** The device's answer that an operation of [type] could not run, with the reason in [status]. */
data class StatusReport(val type: Int, val status: Int, val sub: Int)
