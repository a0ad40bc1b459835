package unnamed

/** The event names the glasses' parsers use for the events the glasses service reads. */
typealias BatteryResult = FlagEvent

typealias StorageResult = StorageReport

typealias UtteranceEvent = BlockEvent

typealias SessionStartEvent = CountEvent

typealias AudioChunkEvent = AudioEvent

/** How many captures of [kind] the glasses hold. */
data class MediaCountEvent(val kind: MediaKind, val count: Int) : MediaEvent
