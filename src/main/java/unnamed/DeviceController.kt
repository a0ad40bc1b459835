package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The Lx recorder's parts as its controller holds them. */
interface DeviceController {
    val scheduler: DeviceId

    /** The file session: listing, download and deletion of the recordings. */
    val characteristics: LxSession

    /** Parses the device's readings into its events. */
    val repository: EventSource

    /** The link's log. */
    val stateFlow: Flow<*>

    fun getScanner(): Limits

    fun getObserver(): StorageHolder2

    val bondState: BondState
}

/** A port of a device controller that no service reads; [state] holds the entries that scans reported, by device. */
open class Limits {
    @JvmField
    val state = MutableStateFlow<Map<ModelKey, ModelEntry>>(emptyMap())

    /** Play services' CancellationTokenSource (kind 8): [delegate] is its token, whose task completes on [cancel]. */
    @JvmField
    var delegate: Any? = null

    constructor()

    constructor(kind: Int) {
        delegate = DelegatingAdapter(23)
    }

    fun cancel() {
        ((delegate as DelegatingAdapter).delegate as Optional2).trySetResult(null)
    }
}

class DecayFling(val controller: DeviceController) : Limits()

class StorageHolder2(val kind: Int, val controller: DeviceController)

class BondState(val controller: DeviceController)
