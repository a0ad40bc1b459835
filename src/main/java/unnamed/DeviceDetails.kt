package unnamed

import android.bluetooth.BluetoothAdapter
import com.vekoby.app.R

/**
 * A paired device as its detail screen shows it. kind is its role (1 Recorder, 2 Glasses, 3 Trigger,
 * 4 Earbuds, as paired_devices keeps it), model its name, capabilities the tiles and blocks it reports, family its protocol.
 */
data class DeviceDetails(
    @JvmField val address: String,
    @JvmField val model: String,
    @JvmField val kind: Int,
    @JvmField val bleSupported: Boolean,
    @JvmField val capabilities: List<FloatRangeAction>,
    @JvmField val family: DeviceFamily? = null,
) {
    /** The capabilities, under the name the device screen's Java reads them by. */
    @JvmField
    val items: List<FloatRangeAction> = capabilities

    /** Whether the address is a Bluetooth address that can be queried. */
    fun isValid(): Boolean = BluetoothAdapter.checkBluetoothAddress(address)

    /** The title of the device's role. */
    fun name(): Int = when (kind) {
        1 -> R.string.my_recorder
        4 -> R.string.my_earbuds
        else -> R.string.my_glasses
    }

    /** The device with only the capabilities that [kept] holds (ListFilter.filter). */
    fun filter(kept: List<*>): DeviceDetails = copy(capabilities = capabilities.filter { it in kept })
}
