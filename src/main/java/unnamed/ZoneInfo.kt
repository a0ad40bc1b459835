package unnamed

import java.time.ZoneId

/** The time zone in which a device's local [Timestamp]s are read. */
class ZoneInfo(val zoneId: ZoneId) {
    companion object {
        @JvmStatic
        fun of(zoneId: ZoneId): ZoneInfo = ZoneInfo(zoneId)
    }
}
