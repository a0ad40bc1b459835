/*
 * Reacts to a Bluetooth state value in one of three ways chosen by caseIndex. Case 0 logs a
 * disabled entry and notifies the peripheral, case 1 moves a connection to expectedState, and any
 * other index selects expectedState on the device's controller. target is cast per case, so its
 * type must match caseIndex.
 */
package unnamed

import unnamed.PeripheralLogMessage as LogEntry
import unnamed.SelectionOwner as Device

internal class BluetoothStateWatcher(
    private val caseIndex: Int,
    private val target: Any,
    private val expectedState: Int,
) {
    suspend fun run(state: Int) {
        when (caseIndex) {
            0 -> {
                val peripheral = target as BlePeripheral
                val logger = peripheral.logger
                val adapter = logger.adapter
                val category = logger.category
                // Casting here lets adapter.level be read below; a non-BtAdapter throws.
                adapter as BtAdapter
                // only logged at levels 2 and 3
                if (adapter.level == 2 || adapter.level == 3) {
                    val entry = LogEntry(adapter, category as String)
                    entry.message = "Bluetooth disabled"
                    entry.put(state, "state")
                    entry.emit()
                }
                // Runs whatever the log level, so logging never gates the handling.
                peripheral.handleBluetoothDisabled()
            }
            1 -> {
                val connection = target as Connection
                // Switches only while inactive and not already at expectedState, so repeats are
                // no-ops.
                if (!connection.activity.isActive() && connection.currentIndex() != expectedState) {
                    Connection.switchTo(connection, expectedState)
                }
            }
            else -> {
                val device = target as Device
                device.controller.select(expectedState)
            }
        }
    }
}
