package unnamed

import com.k2fsa.sherpa.onnx.Vad
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** PCM16 audio as the voice activity segmentation reads it. */
class AudioChunk(@JvmField val samples: ShortArray, @JvmField val sampleRate: Int, @JvmField val channels: Int)

/** A speech segment cut out of the audio, with when it ended (ms). */
class TimedAudioChunk(@JvmField val chunk: AudioChunk, @JvmField val endMs: Long)

/** A segment as the detector gives it: its first sample's index and its samples. */
class VadSegment(@JvmField val start: Int, @JvmField val samples: FloatArray)

/** The voice activity segmentation's state: the detector (none until its model loads), the timeline and its clock. */
class SpeechDetector(@JvmField var vadHolder: VadHolder?, @JvmField val timing: SampleTiming, @JvmField val clock: MillisClock)

class VadHolder(@JvmField val vad: Vad)

/** How many samples went through the detector, and when the latest chunk came (ms). */
class SampleTiming {
    @JvmField var totalSamples = 0L
    @JvmField var lastTimestampMs = 0L
}

/** Sent once, when a stream first gets data. */
enum class StreamSignal { START }

/** A device's link state in the connection registry; an active one is kept under its device. */
interface ConnectionLinkState

interface ActiveLinkState : ConnectionLinkState

/** A device's address as the registry keys its links. */
data class DeviceAddress(val value: String)

/** A link's state and its open connections, as the registry reports them. */
data class LinkSnapshot(val state: Any?, val connections: Any?)

/** The links by device, and the device whose link events are reported. */
class ConnectionRegistry {
    @JvmField val states = HashMap<DeviceAddress, ConnectionLinkState>()
    @JvmField var activeDeviceId: String? = null
}

/** A link event: what happened ([kind]), the link's state and its connections. */
class LinkEvent(@JvmField val kind: Any, @JvmField val state: Any?, @JvmField val connections: Any?)

object EstablishedKind

object DisconnectedKind

/** A device as the bonded flag reads it. */
class DeviceHandle(@JvmField val id: String)

class DeviceStatus(@JvmField val state: ConnectionState)

/** A control message: its type and bytes. */
interface BleMessage {
    val payload: ByteArray

    fun type(): MessageType
}

enum class MessageType { READ_CONFIG, WRITE_CONFIG, SESSION_START, SESSION_SYNC, PEER_PRESENT, PEER_TRANSFER, PEER_CONNECT }

/** The side that answers control messages: configuration and session ones, with the session's ids. */
interface ControlServer {
    var sessionId: Int?
    var sequenceId: Int?

    suspend fun handleConfig(message: BleMessage): Any?

    suspend fun handleSession(message: BleMessage): Any?
}

/** The Wi-Fi Direct link's role: 1 transfer, 2 present or accepted, 3 requested. */
class LinkRoleState {
    @JvmField var role = 0
}

/** The peer messages' fields: a 14-byte peer id, then big-endian ints. */
object PacketCodec {
    @JvmStatic
    fun readPeerId(bytes: ByteArray): String? =
        String(bytes, Charsets.US_ASCII).trimEnd('\u0000').takeIf { it.isNotEmpty() }

    @JvmStatic
    fun readInt(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xff shl 24) or (bytes[offset + 1].toInt() and 0xff shl 16) or
            (bytes[offset + 2].toInt() and 0xff shl 8) or (bytes[offset + 3].toInt() and 0xff)
}

class PeerPresent(@JvmField val peerId: String)

class PeerTransfer(@JvmField val peerId: String, @JvmField val to: Int, @JvmField val from: Int)

class PeerConnectAccepted(@JvmField val peerId: String, @JvmField val to: Int)

class PeerConnectRequested(@JvmField val peerId: String, @JvmField val to: Int)

/** The devices screen's view model and its state, as the scan's filter of listed devices reads them. */
typealias DeviceListViewModel = SuspendSink

typealias DeviceRef = ScanDeviceInfo

/** Auto-reconnect: the manager whose devices it reconnects. */
class ReconnectSupervisor(@JvmField val manager: ReconnectManager)

class ReconnectManager(
    @JvmField val backoff: ReconnectBackoff,
    @JvmField val preferences: AutoConnectPreferences,
    @JvmField val tracker: LinkStateTracker,
    @JvmField val pendingConnects: StateFlow<Set<String>>,
)

/** The devices being reconnected, and when each may be tried next (elapsed ms). */
class ReconnectBackoff {
    @JvmField val inProgress = HashSet<String>()
    @JvmField val nextAttemptAt = HashMap<String, Long>()
}

fun interface AutoConnectPreferences {
    fun isAutoConnect(deviceId: String): Boolean
}

fun interface LinkStateTracker {
    fun stateOf(deviceId: String): ConnectionState
}

/** The assistant's reply to a turn: its conversation ([requestId]), its turn and its content. */
typealias AssistantReply = BrainReplyEvent

val BrainReplyEvent.requestId: String get() = hash

val BrainReplyEvent.content: ChatRequest get() = reply

/** The device command that a reply carries. */
val ChatRequest.command: ChatModel? get() = model

enum class TurnStatus { Running, Done }

/** The status of each turn's command. */
class TurnTracker {
    @JvmField val statuses = HashMap<Pair<String, Int>, TurnStatus>()

    fun update(requestId: String, turn: Int, status: TurnStatus) {
        statuses[requestId to turn] = status
    }
}

/** What the assistant's reply handling needs of the glasses service. */
interface GlassesReplyTarget {
    val scope: CoroutineScope
    val connectedGlasses: Collection<Any?>

    fun speaker(): ReplySpeaker
}

fun interface ReplySpeaker {
    suspend fun speak(text: String)
}

/** Runs a reply's command on the glasses. */
@Suppress("FunctionName")
fun ExecuteCommand(session: GlassesReplyTarget, command: ChatModel, tracker: TurnTracker, turn: AssistantReply, completion: Any?):
    suspend CoroutineScope.() -> Unit = { tracker.update(turn.requestId, turn.turn, TurnStatus.Done) }

/** The callbacks waiting on each utterance, by id. */
class UtteranceRegistry {
    @JvmField val callbacks = HashMap<String, UtteranceEndCallback>()

    fun register(id: String, callback: UtteranceEndCallback) {
        callbacks[id] = callback
    }
}

/** What runs when a registered utterance ends. */
class UtteranceEndCallback(@JvmField val kind: Int, @JvmField val utterance: Utterance)

/** A download's progress: an update, a failure or the end. */
interface TransferProgress

class TransferProgressUpdate(@JvmField val done: Long, @JvmField val total: Long) : TransferProgress

class ProgressFailure(@JvmField val error: Throwable) : TransferProgress

object ProgressComplete : TransferProgress

/** An upload's states as its progress callback reads them. */
interface UploadState

class UploadStarted(@JvmField val name: String) : UploadState

class UploadByteProgress(@JvmField val name: String, @JvmField val bytes: Long) : UploadState

class UploadFailed(@JvmField val name: String, @JvmField val error: Throwable?) : UploadState

class UploadCancelled(@JvmField val name: String) : UploadState

object UploadIdle : UploadState

/** Reads a value that may fail to be read. */
fun interface AdapterNameReader {
    fun read(): Any?
}

/** Handles a payload for its target. */
interface PayloadTarget

fun interface PayloadHandler {
    suspend fun handle(target: PayloadTarget, payload: Payload)
}
