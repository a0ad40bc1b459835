package unnamed

import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext

/**
 * The Lx glasses' link: commands go out on [firstCharacteristic], file data comes in on
 * [secondCharacteristic], replies come on [notificationFlow]; every step goes to [events].
 */
class Device {
    lateinit var peripheral: BlePeripheral
    lateinit var firstCharacteristic: CharacteristicRef
    lateinit var secondCharacteristic: CharacteristicRef
    private val notifications = CompletableDeferred<SharedFlow<ByteArray>>()

    /** The device's replies; set once when the link is set up. */
    @OptIn(ExperimentalCoroutinesApi::class)
    var notificationFlow: SharedFlow<ByteArray>
        get() = notifications.getCompleted()
        set(value) {
            notifications.complete(value)
        }

    /** The replies, once the link has set them up. */
    suspend fun replies(): Flow<ByteArray> = notifications.await()

    /** The device's characteristic readings (battery, storage) as they come. */
    lateinit var statusFlow: SharedFlow<CharacteristicValue>

    val state: SharedFlow<CharacteristicValue> get() = statusFlow

    var sessionState = SessionState()

    /** The link's log. */
    var events = MutableSharedFlow<LogEntry>(extraBufferCapacity = 64)

    var eventFlow: SharedFlow<LogEntry> = events

    suspend fun logInfo(message: String, hex: String?) = events.emit(LogEntry(LogLevel.Info, message, hex))

    suspend fun logError(message: String, hex: String?) = events.emit(LogEntry(LogLevel.Error, message, hex))

    suspend fun info(message: String, hex: String?) = logInfo(message, hex)

    suspend fun warn(message: String, hex: String?) = events.emit(LogEntry(LogLevel.Error, message, hex))

    /** Logs even while the caller is being cancelled. */
    suspend fun interceptNonCancellable(message: String, hex: String?) =
        withContext(NonCancellable) { logInfo(message, hex) }

    /** Writes [frame] in pieces the MTU allows; false when a write fails. */
    suspend fun sendCommand(frame: ByteArray, label: String): Boolean = try {
        val size = peripheral.requestMtu()
        events.emit(LogEntry(LogLevel.Tx, "$label — ${frame.size} B", HexDump.format(frame)))
        var start = 0
        while (start < frame.size) {
            val end = min(start + size, frame.size)
            peripheral.write(firstCharacteristic, frame.copyOfRange(start, end), 2)
            start = end
        }
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logError("$label NO salio: ${e.message ?: e::class.simpleName}", null)
        false
    }
}
