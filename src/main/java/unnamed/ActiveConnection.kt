package unnamed

/** A connected recorder as the sync reaches it: its Lx session and its family. */
class ActiveConnection(val session: LxSession, val deviceId: DeviceId)

typealias RecorderSyncHandler = ActiveConnection
typealias RecordingEntry = DeviceRecording

/** The connected recorder, as the delete of a recording on the device reaches it. */
val ActiveConnection.recorder: LxSession get() = session

/** Deletes [name] on the recorder; a refusal fails, so the success is logged only when the recording went. */
fun LxSession.deleteRecording(name: String, completion: kotlin.coroutines.Continuation<*>): Any? =
    suspending(completion) { deleteRecording(name).fold({ kotlin.Unit }, { error("Device refused to delete $name: $it") }) }
