package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Kind 1: tells the BLE lifecycle controller of the adapter's state changes. Bluetooth turned on
 * starts the service if it may run; turned off hands it to the idle stop.
 */
class BluetoothStateReceiver(private val kind: Int, private val target: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val controller = target as BleServiceLifecycleController
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> controller.onForegroundEntered()
            BluetoothAdapter.STATE_OFF -> controller.onBackgroundEntered()
        }
    }
}
