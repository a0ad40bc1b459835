package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// The view-model sides that BleCoroutineTask's kinds 5 to 8 run on: the device list's refresh and the
// cancel of a pending upload. Nothing in the build creates them yet; their members are what those kinds read.

/** A paired device's link state, as the device list shows it. */
typealias LinkStatus = ConnectionState

/** The device list's view model (kind 5): its devices, their link states from [connections], and aliases. */
interface ViewHost : CoroutineScope {
    val viewModelScope: CoroutineScope get() = this
    val deviceSource: DeviceSource
    val uiState: MutableStateFlow<DeviceListState>
    val connections: DeviceConnections
    val settings: Any?

    fun PairedDeviceEntity.toItemHolder(): DeviceListItem

    /** The item with the alias that [aliases] gives its device, if any. */
    fun mergeWith(item: DeviceListItem, aliases: List<*>): DeviceListItem

    /** The item with [entry] applied again. */
    fun applyExtra(item: DeviceListItem, entry: DeviceListEntry): DeviceListItem
}

/** The task that a device list refresh launches beside its load. */
class ViewHostTask(private val host: ViewHost, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.deviceSource.loadDevices()
    }
}

/** A paired device's id, as the device list keys its rows. */
val PairedDeviceEntity.deviceId: String get() = id

/** Where the device list loads its devices from. */
fun interface DeviceSource {
    suspend fun loadDevices(): List<PairedDeviceEntity>
}

/** The link states that the device list reads. */
class DeviceConnections(@JvmField val tracker: ConnectionStateStore)

/** The aliases that the user gave the devices. */
class AliasRepository(@JvmField val store: AliasStore)

class AliasStore(@JvmField val aliases: MutableStateFlow<List<String>>)

data class DeviceListState(val devices: List<DeviceListItem>)

/** A device's row: its id, link and the extras shown on it. */
data class DeviceListItem(
    val deviceId: String,
    val isConnected: Boolean,
    val linkStatus: LinkStatus,
    val entries: List<DeviceListEntry>,
)

class DeviceListEntry(@JvmField val isActive: Boolean)

/** A screen that refreshes through its refresher (kind 6). */
interface RefreshHost {
    val refresher: Refresher
}

fun interface Refresher {
    suspend fun refresh(): Any?
}

/** A devices screen's state holder that reloads from its repository (kind 7). */
interface DeviceListHost {
    val repository: DeviceItemSource
    val state: MutableStateFlow<DeviceListState>
}

fun interface DeviceItemSource {
    suspend fun loadDevices(): List<DeviceListItem>
}

/** A view model that cancels its recording's upload (kind 8): the pending work or the active row. */
interface UploadCanceller {
    val uploadTracker: UploadTracker
    val pendingUploadId: String?
    val activeUploadId: String?
    val uploads: UploadRows

    fun getAppContext(): android.content.Context
}

/** The uploads that a screen follows: [changes] tells of a change, [discard] forgets one. */
interface UploadTracker {
    val changes: UploadChanges

    fun discard(id: String)
}

fun interface UploadChanges {
    fun post(value: Any?)
}

/** The upload rows and their database. */
interface UploadRows {
    val store: RoomDatabase

    fun remove(id: String)
}

/** Removes an upload's row (in a transaction). */
class UploadRemoval(private val uploads: UploadRows, private val id: String, private val kind: Int) : Runnable {
    override fun run() = uploads.remove(id)
}

/** WorkManager, under the name the upload's cancel reaches it by. */
typealias WorkScheduler = androidx.work.WorkManager

/** Cancels the unique work [name]. */
fun WorkScheduler.cancel(name: String) = cancelUniqueWork(name)

/** Runs [body] in one transaction of the database. */
fun RoomDatabase.runInTransaction(body: Runnable) = openHelper.writableDatabase.let {
    it.beginTransaction()
    try {
        body.run()
        it.setTransactionSuccessful()
    } finally {
        it.endTransaction()
    }
}

/** The paired devices that the database holds (BleCoroutineTask kind 0). */
@Suppress("UNCHECKED_CAST")
suspend fun com.landenex.androidcore.data.db.LandenexDatabase.loadDevices(): List<PairedDeviceEntity> =
    pairedDeviceDao().let { dao -> androidx.room.util.performSuspending(dao.database, true, false) { ActionDispatcher2(14, dao).invoke(it) } as List<PairedDeviceEntity> }
