// Stand-in for Kable's Android advertisement under its minified name: the scan result an advertisement came in, with its manufacturer data and service ids.
package unnamed

import android.bluetooth.le.ScanResult
import java.util.UUID

abstract class ModelEntry {
    abstract val scanResult: ScanResult

    /** The first manufacturer's data in the scan record, or null when there is none. */
    fun manufacturerData(): ManufacturerData? {
        val data = scanResult.scanRecord?.manufacturerSpecificData ?: return null
        return if (data.size() == 0) null else ManufacturerData(data.keyAt(0), data.valueAt(0))
    }

    fun serviceUuids(): List<UUID> = scanResult.scanRecord?.serviceUuids?.map { it.uuid } ?: emptyList()
}

/** A manufacturer's company code and the bytes that follow it. */
class ManufacturerData(val code: Int, val bytes: ByteArray)
