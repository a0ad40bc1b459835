package unnamed

/** One connected glasses as the glasses service tracks it: its id (also its key in the maps) and family. */
class GlassesSession(val id: String, val model: DeviceFamily) {
    val key: String get() = id

    fun name(): String = id
}

/** The glasses service as the event collector (FrameProcessor kind 8) names it: it handles each event of a session. */
typealias EventHandler = SmartGlassesService

typealias EventContext = ConnectionState2

typealias DeviceEvent = MediaEvent

/** What a microphone-open code is for, by its record mode. */
fun describeCode(code: Int): String = RecordMode.byCode[code]?.name ?: "0x${code.toString(16)}"

/** The wake word the assistant screen suggests for a family; no family publishes its own. */
fun wakeWordHintFor(family: DeviceFamily): WakeWordHint? = null
