package unnamed

/** A battery report: the level in [code], charging in [state], and the leading value. */
data class FlagReport(val code: Int, val state: Boolean, val value: Int)
