package unnamed

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Bluetooth turned off and on while the BLE service holds the glasses' link. A class of its own: the adapter's state
 * is watched through one flow shared for the process, whose receiver an earlier test's application would keep.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothStateTest {
    @Test
    fun bluetoothTurnedOffDropsTheLinkAndTurnedOnReconnects() {
        ConnectedGlasses().connect().use {
            val app = RuntimeEnvironment.getApplication()
            val states = KoinPlatform.getKoin().get<ConnectionStateStore>()
            val adapter = shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter)
            fun broadcast(state: Int) = app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))

            // The link drops (the peripheral watches the adapter's state) and stays down while the radio is off.
            adapter.setEnabled(false)
            ConnectedGlasses.await { broadcast(BluetoothAdapter.STATE_OFF); states.stateOf(it.glasses.address) == ConnectionState.DISCONNECTED }

            // Turned on again, the service's scan finds and reconnects the glasses.
            adapter.setEnabled(true)
            broadcast(BluetoothAdapter.STATE_ON)
            ConnectedGlasses.await { states.stateOf(it.glasses.address) == ConnectionState.CONNECTED }
        }
    }
}
