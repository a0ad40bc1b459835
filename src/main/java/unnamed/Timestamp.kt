package unnamed

/** A wall-clock date and time as a device reports it, one field per unit, with no zone. */
data class Timestamp(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
)
