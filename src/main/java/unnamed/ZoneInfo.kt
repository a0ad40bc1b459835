package unnamed

import java.time.ZoneId

/** The time zone in which a device's local [Timestamp]s are read. */
class ZoneInfo(val zoneId: ZoneId) {
    companion object {
        @JvmStatic
        fun of(zoneId: ZoneId): ZoneInfo = ZoneInfo(zoneId)
    }
}

/** The zone under the names the Xsx session gives it. */
typealias TimeZoneInfo = ZoneInfo

object TimeZones {
    fun ofZone(zoneId: ZoneId): ZoneInfo = ZoneInfo.of(zoneId)
}
