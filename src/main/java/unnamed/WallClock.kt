package unnamed

/** Local date and time sent to the glasses to set their clock. */
data class WallClock(val year: Int, val month: Int, val day: Int, val hour: Int, val minute: Int, val second: Int)
