package unnamed

import android.Manifest

/** The runtime permissions that BLE scans and connections need. */
val blePermissions: List<String> = listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

/** The paired devices that the BLE service reaches: all but the classic-audio ones. */
fun pairedBleDevices(devices: List<PairedDeviceEntity>): List<PairedDeviceEntity> =
    devices.filter { it.family != DeviceFamily.ClassicAudio }

/** Every paired device, read in the DAO's transaction. */
@Suppress("UNCHECKED_CAST")
suspend fun ScopedDelegate.load(): List<PairedDeviceEntity> = runInScope() as List<PairedDeviceEntity>
