/*
 * Ties BleService to the app's process lifecycle. onStart starts the service once Bluetooth
 * permissions, a paired BLE device and an enabled adapter are all present. onStop asks a
 * StayAliveMonitor to wait for idle and then stop the service. The monitor, the adapter-state
 * receiver and the connection-state collector share one main-thread scope. The inForeground flag
 * is the only reason the monitor is given to keep the service running.
 */
package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.landenex.androidcore.domain.service.BleService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class BleServiceLifecycleController(
    private val context: Context,
    @JvmField val bleRepository: SetHolder,
    @JvmField val bleState: ConnectionStateStore,
    private val serviceStarter: BleSessionHost,
    private val pairedDevicesSource: ScopedDelegate,
) : DefaultLifecycleObserver {

    /**
     * Written by onStart and onStop and read through anyReasonToStayAlive; volatile so a read on
     * another thread sees the latest write.
     */
    @Volatile @JvmField var inForeground: Boolean = false

    /**
     * Evita volver a pedir el encendido de Bluetooth con el diálogo del sistema
     * en cada onStart mientras siga apagado.
     */
    @Volatile private var enableRequested: Boolean = false

    /**
     * SupervisorJob keeps one failing child from cancelling the state collector or other launches;
     * Main.immediate runs inline when already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The trailing lambda is the stop action the monitor runs; this class itself stops the service
     * directly only in stop().
     */
    private val stayAliveMonitor = StayAliveMonitor(
        scope = scope,
        anyReasonToStayAlive = ::anyReasonToStayAlive,
    ) {
        context.stopService(Intent(context, BleService::class.java))
    }

    init {
        val adapterStateReceiver = BluetoothStateReceiver(1, this)
        // Adding the observer to a lifecycle that is already started makes it catch up, so onStart
        // can run right away.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ContextCompat.registerReceiver(
            context,
            adapterStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        // Every connection-state map emitted is passed to the monitor for as long as the scope
        // lives.
        scope.launch {
            bleState.states.collect { observeState(it) }
        }
    }

    private fun observeState(state: Map<String, DeviceConnectionInfo>) {
        stayAliveMonitor.onStateChanged(state)
    }

    private fun anyReasonToStayAlive(): Boolean = inForeground

    fun onForegroundEntered() {
        // Cancelling the pending idle wait keeps a wait begun in the background from stopping the
        // service after the app returns.
        stayAliveMonitor.job?.cancel()
        stayAliveMonitor.job = null
        scope.launch { startServiceIfReady() }
    }

    fun onBackgroundEntered() {
        // This returns while inForeground is true; onStop clears the flag first, so a normal
        // background transition goes on.
        if (stayAliveMonitor.anyReasonToStayAlive()) return
        // The old wait is cancelled before a new one is stored, so only one awaitIdle job is
        // active.
        stayAliveMonitor.job?.cancel()
        stayAliveMonitor.job = stayAliveMonitor.scope.launch { stayAliveMonitor.awaitIdle() }
    }

    /**
     * The checks run in order (permissions, paired devices, adapter), and the first one that fails
     * returns without starting anything.
     */
    suspend fun startServiceIfReady() {
        val missingPermissions = blePermissions.filter { permission ->
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        }
        if (missingPermissions.isNotEmpty()) {
            Timber.tag("BLE-BleServiceLifecycleController")
                .w("BLUETOOTH_SCAN/CONNECT no concedidos, no se arranca BleService")
            return
        }

        val paired = pairedDevicesSource.load()
        if (pairedBleDevices(paired).isEmpty()) {
            Timber.tag("BLE-BleServiceLifecycleController")
                .d("Sin dispositivos BLE emparejados, no se arranca BleService")
            return
        }

        val bluetoothAdapter = context.getSystemService(BluetoothManager::class.java)
            ?.adapter
        // A missing BluetoothManager or adapter yields null and counts as switched off.
        if (bluetoothAdapter?.isEnabled != true) {
            Timber.tag("BLE-BleServiceLifecycleController")
                .d("Bluetooth apagado, no se arranca BleService")
            // Pide una sola vez al usuario que encienda Bluetooth con el diálogo del sistema.
            if (!enableRequested) {
                // This flag is never cleared here, so the enable dialog is shown at most once for
                // this controller's life.
                enableRequested = true
                // NEW_TASK is required because the context may not be an Activity.
                context.startActivity(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            return
        }

        try {
            // Android throws IllegalStateException when a foreground service may not start from
            // the current state; in that case serviceStarter is skipped.
            context.startForegroundService(Intent(context, BleService::class.java))
        } catch (e: IllegalStateException) {
            Timber.tag("BLE-BleService").e(e, "BleService start not allowed now")
            return
        }
        // This runs only after the service start call returned without throwing.
        serviceStarter.start()
    }

    override fun onStart(owner: LifecycleOwner) {
        Timber.tag("BLE-BleServiceLifecycleController").d("App -> foreground")
        // The flag is set before the call so that anyReasonToStayAlive sees the new value.
        inForeground = true
        onForegroundEntered()
    }

    override fun onStop(owner: LifecycleOwner) {
        Timber.tag("BLE-BleServiceLifecycleController").d("App -> background")
        inForeground = false
        onBackgroundEntered()
    }

    /** Stops BleService now, whatever the app's state, as at log out. */
    fun stop() {
        // inForeground is left untouched, so a later onStart can start the service again.
        stayAliveMonitor.job?.cancel()
        context.stopService(Intent(context, BleService::class.java))
    }
}
