package unnamed

/** A capture notice: the capture's id and the counters the device sends with it. */
data class ClockInfo(val id: Int, val value2: Int, val value12: Int, val value4: Long, val value8: Long)
