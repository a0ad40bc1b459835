package unnamed

import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** The Xsx link as the reply handler (FrameProcessor's default kind and kind 10) names it. */
internal typealias GlassesLink = DeviceSession

/** The battery that an info reply (tag 7) carries: level and charging. */
typealias InfoEvent = FlagEvent

/** A reply the app does not read, for the debug log. */
typealias EnvelopeEvent = RawEvent

/** An audio transfer started: its mode code and the time it began. */
typealias AudioStartEvent = CountEvent

/** An audio transfer left open when the next one started. */
typealias AudioTransferReset = CutEvent

/** An Xsx reply and whether its CRC matched. */
class CheckedResponse(val response: GlassesResponse, val crcValid: Boolean)

/** The audio of a transfer that finished or was cut, its packets joined in order. */
class AudioTransferFinished(val audio: ByteArray) : MediaEvent

/** The first byte of a transfer reply (type 7): the step of a file or audio transfer. */
enum class TransferOp(val code: Byte) {
    START(1),
    DATA(2),
    CHECK(3),
    FINISH(4),
    // The codes of the glasses' own ACK and of a cut are assumed: no frame in the app names them.
    ACK(5),
    CUT(6),
}

/** A transfer the glasses announced: audio or a file, its name and size, and the packets so far. */
class TransferState(val isAudio: Boolean, val name: String, val declaredSize: Long, val startedAt: Long) {
    val packets = ArrayList<ByteArray>()
    var receivedBytes = 0
}

/** The clock that stamps a transfer's start. */
object TransferClock {
    fun now(): Instant = Instant.now()
}

fun Instant.epochMillis(): Long = toEpochMilli()

/** The frames of an info reply (type 2) read as its tagged records. */
fun ByteArray.parseAsMap(): XsxInfo = XsxInfoParser.parse(this)

/** The info's records by tag. */
val XsxInfo.fields: LinkedHashMap<Int, ByteArray> get() = entries

/** The record an info reply is told by: the battery (tag 7) as level and charging, or null without one. */
fun XsxInfo.primaryEntry(): Map.Entry<Int, Pair<Int, Boolean>>? =
    parseTag7()?.let { java.util.AbstractMap.SimpleEntry(7, Pair(it.left.level, it.left.charging)) }

/** Writes that the replies ask for, run one at a time in the order they were queued. */
class TaskQueue(scope: CoroutineScope) {
    private val tasks = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (task in tasks) {
                try {
                    task()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A write that fails is dropped alone; the writes queued after it still run.
                }
            }
        }
    }

    fun enqueue(task: suspend () -> Unit) {
        tasks.trySend(task)
    }
}

/** A transfer ACK written to the glasses under [label]. */
@Suppress("UNUSED_PARAMETER")
internal fun WriteTask(session: DeviceSession2, payload: ByteArray, label: String, completion: Any?, kind: Int): suspend () -> Unit =
    { session.link.send(Command.Transfer, payload, label) }

/** A state notice (1 AsrDone, 3 AiAudioDone, 4 AiOnline...) that a transfer's step calls for. */
@Suppress("UNUSED_PARAMETER")
internal fun ModeTask(session: DeviceSession2, state: Int, completion: Any?, kind: Int): suspend () -> Unit =
    { session.store.notifyStateControl(state) }
