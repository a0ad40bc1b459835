package unnamed

/** Asks the glasses for their battery. */
interface BatteryQuery {
    suspend fun queryBatteryInfo(): SdkResult<Unit>
}
