package unnamed

import java.time.LocalDateTime

object TimeUtils {
    /** Reads the device's local time in [zone] and returns it as epoch milliseconds. */
    @JvmStatic
    fun toEpochMillis(time: Timestamp, zone: ZoneInfo): Long =
        LocalDateTime.of(time.year, time.month, time.day, time.hour, time.minute, time.second)
            .atZone(zone.zoneId)
            .toInstant()
            .toEpochMilli()
}
