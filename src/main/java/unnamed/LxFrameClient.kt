package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile

/** An Lx recorder's client as the frame bodies read it: [transport] is its link. */
typealias FrameDeviceClient = LxSession
typealias FrameTransport = Device
typealias IncomingFrames = Flow<ByteArray>

val LxSession.transport: Device get() = device

/** The link's replies. */
val Device.incoming: Flow<ByteArray> get() = notificationFlow

/** Sends [frame] on the link; true when it was written. */
fun Device.sendFrame(frame: ByteArray, label: String, completion: Continuation<*>): Any? =
    suspending(completion) { sendCommand(frame, label) }

/** How many replies a frame flow has let through. */
class CountRef {
    @JvmField
    var value: Int = 0
}

/** The replies, with [action] run once they are listened to. */
class StartingFlow(upstream: Flow<ByteArray>, action: Any?) : Flow<Any?> by upstream.onStart({ runBlock(action, this) })

/** The replies up to and with the first one to [command] (byte 3 of an 0x55 0xAA frame), counted in [counter]. */
class TaggedFlow(upstream: Flow<Any?>, counter: CountRef, command: Int) : Flow<Any?> by upstream.transformWhile({
    val frame = it as ByteArray
    counter.value++
    emit(frame)
    !(frame.size > 3 && frame[3].toInt() == command)
})

/** Asks the recorder for its file list: command 0x0B with no payload; a failed send leaves [outcome] false. */
class ListRequestBlock(private val outcome: BooleanHolder, private val client: LxSession, completion: Continuation<*>?, kind: Int) :
    SuspendStep() {
    override suspend fun run(argument: Any?): Any? {
        val sent = client.device.sendCommand(CompatHelper.buildCommandFrame(FrameHeader(LIST_COMMAND)), "listar")
        if (!sent) outcome.value = false
        return Unit
    }

    companion object {
        const val LIST_COMMAND = 11
    }
}

/**
 * The listing's replies: each reply to the list command carries one 14-character file id after its command byte,
 * added to [entries]; an empty one ends the list.
 */
class ListingFlow(upstream: Flow<Any?>, client: LxSession, counter: CountRef, entries: ArrayList<*>) :
    Flow<Any?> by upstream.transformWhile({
        val frame = it as ByteArray
        if (frame.size <= 3 || frame[3].toInt() != ListRequestBlock.LIST_COMMAND) return@transformWhile true
        counter.value++
        val id = frame.copyOfRange(4, frame.size).decodeToString()
        if (id.isNotEmpty()) (entries as ArrayList<Any?>).add(id)
        emit(frame)
        id.isNotEmpty()
    })
