package unnamed

/** Local time, language code (1 = English) and UTC offset in hours for SYNC_TIME. */
data class TimeSyncArgs(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    val language: Int,
    val offsetHours: Double,
)
