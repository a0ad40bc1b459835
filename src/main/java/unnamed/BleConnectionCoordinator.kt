package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class BleConnectionCoordinator(
    private val bleGateway: BleGateway,
    @JvmField val connectionStates: ConnectionStateStore,
    @JvmField val pairingRecords: PairingRecords,
    @JvmField val bondedDevices: BondedDeviceStore,
    @JvmField val eventSink: EventSink
) {
    private val coroutineContexts = CoroutineContexts()

    @JvmField

    val coroutineScope = CoroutineScope(
        SupervisorJob() + coroutineContexts.workContext + CoroutineExceptionHandler { _, throwable ->
            Timber.a.i("BLE-ConnectionCoordinator")
            Timber.a.g("Uncaught error in BLE job: $throwable")
        }
    )

    private val connectionLock = ConnectionMutex()

    /** Connects the device at an address that the pairing records hold. */
    @JvmField
    val connector = AddressConnector { address ->
        pairingRecords.entries[address]?.let { device -> coroutineScope.launch { connectDevice(device) } }
    }

    val stateFlow = MutableStateFlow<Set<String>>(emptySet())

    /** Read-only view of the connected tracker ids. */
    val connectedTrackerIds: StateFlow<Set<String>> =
        stateFlow.asStateFlow()

    /** The addresses whose connection is in flight, as the scan loop reads them. */
    val addresses: Set<String> get() = stateFlow.value

    init {
        connectionStates.linkCloser = ::disconnect
    }

    /**
     * Marks the device as asked to disconnect, forgets its link and tears
     * the BLE connection down.
     */
    suspend fun disconnect(address: String) {
        // The flag is set before the link is removed, so a connect finishing in unpairDevice at
        // the same moment sees it and drops its fresh link instead of storing it again.
        pairingRecords.disconnectRequested.add(address)
        // Links are changed on stateDispatcher here, as in unpairDevice, where the flag check and
        // the insert share one block.
        withContext(coroutineContexts.stateDispatcher) {
            bondedDevices.links.remove(address)
        }
        // The gateway is told to disconnect even when no link was stored for this address.
        bleGateway.client.disconnect(address)
    }

    /**
     * Handles a device that was removed from the paired devices: disconnects
     * it if it is not idle or still has a link, then clears its
     * disconnect request.
     */
    suspend fun disconnectDevice(address: String) {
        // A stored link alone is enough to disconnect, even when the state already reads
        // DISCONNECTED.
        if (
            connectionStates.stateOf(address) != ConnectionState.DISCONNECTED ||
            bondedDevices.links.containsKey(address)
        ) {
            Timber.a.i("BLE-ConnectionCoordinator")
            Timber.a.a("$address removed from paired devices, disconnecting")
            disconnect(address)
        }
        // The request is cleared whether or not a disconnect ran, so a later connect to this
        // address can keep its link.
        pairingRecords.disconnectRequested.remove(address)
    }

    /**
     * Called once a connection to [address] is established. If the device
     * was disconnected or unpaired while the connect was in flight, the
     * fresh link is dropped again.
     */
    suspend fun unpairDevice(address: String, connection: BleConnection) {
        Timber.a.i("BLE-ConnectionCoordinator")
        Timber.a.a("Connected to $address")

        // A successful connect clears the failure and retry bookkeeping for this address.
        pairingRecords.failedAttempts.remove(address)
        pairingRecords.pendingRetries.remove(address)

        // The link is stored only if no disconnect was requested; checking and storing in one
        // block leaves no gap for disconnect to slip into.
        if (!withContext(coroutineContexts.stateDispatcher) {
                if (address in pairingRecords.disconnectRequested) {
                    false
                } else {
                    bondedDevices.links[address] = connection
                    // The hand-off to the device's workers (MultiTaskSuspendLambda kind 2).
                    (connection.link as? ConnectionState2)?.let { runBlock(MultiTaskSuspendLambda(this@BleConnectionCoordinator, address, it, null, 2), this) }
                    true
                }
            }
        ) {
            Timber.a.i("BLE-ConnectionCoordinator")
            Timber.a.a("$address disconnected or unpaired while connecting, dropping the link")

            // The link was never stored, so the gateway is told directly to close it.
            bleGateway.client.disconnect(address)
        }
    }

    /**
     * Connects to [device] unless it is already connecting or connected.
     * A device never stays in CONNECTING once this returns or is cancelled.
     */
    suspend fun connectDevice(device: ScanDeviceInfo) {
        val address = device.address

        val currentState = withContext(coroutineContexts.stateDispatcher) {
            connectionStates.stateOf(address).also { state ->
                if (state == ConnectionState.DISCONNECTED || state == ConnectionState.ERROR) {
                    connectionStates.setState(address, ConnectionState.CONNECTING, true)
                }
            }
        }
        // Only DISCONNECTED or ERROR may start a connect; any other state returns early, so a
        // repeated call opens no second connection.
        if (currentState != ConnectionState.DISCONNECTED && currentState != ConnectionState.ERROR) {
            Timber.a.i("BLE-ConnectionCoordinator")
            Timber.a.a("Skipping $address, already $currentState")
            return
        }

        Timber.a.i("BLE-ConnectionCoordinator")
        Timber.a.a("Connecting to $address")

        try {
            // withTimeoutOrNull yields null after 15 s, which counts as a failed attempt.
            val result = withTimeoutOrNull(CONNECT_TIMEOUT) { bleGateway.client.connect(device) }

            when (result) {
                null -> {
                    Timber.a.i("BLE-ConnectionCoordinator")
                    Timber.a.a("Connection to $address timed out")

                    pairingRecords.recordFailure(address)
                    connectionStates.setState(
                        address, ConnectionState.ERROR, false
                    )
                }
                is Success -> unpairDevice(address, result.value as BleConnection)

                is ErrorResult -> {
                    Timber.a.i("BLE-ConnectionCoordinator")
                    Timber.a.g("Failed to connect to $address: ${result.error}")

                    pairingRecords.recordFailure(address)
                    connectionStates.setState(
                        address, ConnectionState.ERROR, false
                    )
                }
            }
        } finally {
            // This also runs on cancellation or when connect throws; any path that leaves
            // CONNECTING ends in ERROR, without recording a failure.
            if (connectionStates.stateOf(address) == ConnectionState.CONNECTING) {
                Timber.a.i("BLE-ConnectionCoordinator")
                Timber.a.g("$address left stuck in CONNECTING (cancelled mid-connect), forcing ERROR")

                connectionStates.setState(
                    address, ConnectionState.ERROR, false
                )
            }
        }
    }

    private companion object {
        const val ZERO_DELAY = 0
        val CONNECT_TIMEOUT: Duration =
            15.toDuration(DurationUnit.SECONDS)
        /**
         * Wait for the longer of a scan period or retry backoff, then a connect, another scan and
         * a second connect; with a 10 s scan and 5 s backoff this is 10 + 15 + 10 + 15 = 50 s.
         */
        private val WORST_CASE_WINDOW: Duration =
            maxOf(ConnectionTimings.scanPeriod, ConnectionTimings.retryBackoff) +
                CONNECT_TIMEOUT + ConnectionTimings.scanPeriod + CONNECT_TIMEOUT
    }
}

/** Starts a connection to the device at an address. */
fun interface AddressConnector {
    fun connect(address: String)
}
